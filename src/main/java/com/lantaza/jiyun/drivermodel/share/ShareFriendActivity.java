/*
 * Offers the app's download link through the system share sheet when the share image is tapped.
 * The page only sets a header title and one click listener.
 */
package com.lantaza.jiyun.drivermodel.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lantaza.jiyun.drivermodel.databinding.ActivityShareFriendBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;

public class ShareFriendActivity extends TitleBaseActivity<ActivityShareFriendBinding> {
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("分享给好友");
    }

    @Override
    protected void initListener() {
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a plain-text ACTION_SEND intent whose text is HttpApi.downloadUrl.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);//设置分享行为
                shareIntent.setType("text/plain");//设置分享内容的类型
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "运运通");//添加分享内容标题
                shareIntent.putExtra(Intent.EXTRA_TEXT, HttpApi.downloadUrl);
                //创建分享的Dialog
                shareIntent = Intent.createChooser(shareIntent, "分享到");
                // The chooser wrapper makes the system show its target list on every tap, so no
                // default app is used.
                startActivity(shareIntent);
            }
        });
    }
}
