// Stand-in for EasyPhotos' com.huantansheng.easyphotos.callback.SelectCallback (library not served),
// written from the app's callers.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface SelectCallback {
    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    void onCancel();
}
