// Stand-in for EasyPhotos' com.huantansheng.easyphotos.models.album.entity.Photo (library not served),
// written from the app's callers: the chosen image as a local file.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String name;
    public String path;

    public Photo(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
