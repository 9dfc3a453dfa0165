/*
 * Banner adapter for local drawable resource ids. Each page is an ImageView inflated from
 * banner_image and filled by Glide.
 */
package com.lantaza.jiyun.librarybundle.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.util.BannerUtils;
import com.lantaza.jiyun.librarybundle.R;

import java.util.List;

public class ImageIntAdapter extends BannerAdapter<Integer, BannerImageHolder> {

    public ImageIntAdapter(List<Integer> data) {
        super(data);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast needs banner_image's root to be an ImageView, otherwise it throws
        // ClassCastException.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerImageHolder(imageView);
    }


    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
        // Glide treats the Integer as a drawable resource id. default_image shows while loading
        // and on failure, and RESOURCE writes only the decoded result to the disk cache.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // 图片加载自己实现
        Glide.with(holder.imageView).load(data)
                .apply(myOptions).into(holder.imageView);
    }

}
