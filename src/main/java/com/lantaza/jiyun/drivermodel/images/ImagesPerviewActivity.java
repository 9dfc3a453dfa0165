/*
 * Shows one image from the "path" extra and, when the "status" extra is true, adds a share button
 * to the header. The share handler reads the same path as a local file and decodes it to a bitmap.
 * It inserts that bitmap into the system image store and sends the returned content URI through an
 * ACTION_SEND chooser. The handler reads the path field when tapped, so initCreate must have
 * filled it before any tap.
 */
package com.lantaza.jiyun.drivermodel.images;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityImagesPerviewBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImagesPerviewActivity extends TitleBaseActivity<ActivityImagesPerviewBinding> {

    String path = "";
    /**
     * False both here and in the extra lookup, so the share button appears only when the caller
     * passes status as true.
     */
    Boolean status = false;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("预览");
        path = getIntent().getExtras().getString("path");
        status = getIntent().getExtras().getBoolean("status",false);

        Glide.with(this).load(path).into(binding.ivImg);

    }

    @Override
    protected void initListener() {
        if(status) {
            addRightHeader(R.drawable.fenxiang, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bitmap mSaveBitmap;
                    try {
                        // 保存到相册后通过系统分享发送
                        FileInputStream in = new FileInputStream(path);
                        try {
                            mSaveBitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            try { in.close(); } catch (IOException ignored) { }
                        }
                        // insertImage returns a content URI string for the stored copy, and the
                        // receiving app gets that URI rather than the file path.
                        String uriStr = MediaStore.Images.Media.insertImage(getContentResolver(), mSaveBitmap, null,null);
                        Uri uri = Uri.parse(uriStr);

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent = Intent.createChooser(shareIntent, "运运通");
                        startActivity(shareIntent);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
