// Stand-in for EasyPhotos' com.huantansheng.easyphotos.EasyPhotos (library not served), written from the
// app's callers: the album is the system's image picker, with the camera offered beside it.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /** isShowGif and imageEngine are not used: the system's picker shows the images. */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean isShowGif,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera);
    }
}
