/*
 * Loads images from URLs into ImageViews with Glide, showing default_image while loading and on
 * error. loaderSetHeader crops the image to a circle, and loaderCommon shows it uncropped.
 */
package com.lantaza.jiyun.librarybundle.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lantaza.jiyun.librarybundle.R;

/**
 * desc   : ImageLoader，Glide加载图片
 */
public class GlideLoadr {

    public static void loaderSetHeader(Context context, String url, ImageView imageView) {
        // context must be null or an Activity, since the cast assumes one. Loading is skipped once
        // that Activity is finishing.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        // RESOURCE keeps the decoded, circle-cropped result on disk, so a later load of the same
        // URL skips decoding and cropping.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loaderCommon(Context context, String url, ImageView imageView) {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        // NONE keeps nothing on disk, so every call fetches the URL again.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
