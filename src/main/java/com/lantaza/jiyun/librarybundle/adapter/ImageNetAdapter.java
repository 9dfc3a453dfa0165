/*
 * Banner adapter for image URLs. Pages are ImageViews inflated from banner_image and loaded by
 * Glide with rounded corners and no disk cache.
 */
package com.lantaza.jiyun.librarybundle.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.util.BannerUtils;
import com.lantaza.jiyun.librarybundle.R;

public class ImageNetAdapter extends BannerAdapter<String, BannerImageHolder> {

    /**
     * Starts with null instead of a list, so the items come from a later data update.
     */
    public ImageNetAdapter() {
        super(null);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerImageHolder(imageView);
    }


    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {

        // RoundedCorners(20) rounds corners by 20 pixels. With DiskCacheStrategy.NONE, a URL that
        // is not in the memory cache is fetched again, because nothing is written to disk.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .transform(new RoundedCorners(20))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // 图片加载自己实现
        Glide.with(holder.imageView).load(data)
                .apply(myOptions).into(holder.imageView);
    }

}
