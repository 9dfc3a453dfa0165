/*
 * Screen where the user picks a category from a row of tab TextViews, writes a description,
 * optionally attaches one photo and posts it all as a complaint. The chosen tab position lives in
 * index and is sent as type index + 1. A photo goes through permission request, album picker,
 * compression and OSS upload, and the returned URL is parked as the tag of ivClickImg.
 * addComplaint reads that tag later, so a photo is included only if its upload has already
 * succeeded. Submitting needs only non-empty text and can happen at any time.
 */
package com.lantaza.jiyun.drivermodel.complaint;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityComplaintBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.image.GlideEngine;
import com.lantaza.jiyun.librarybundle.loader.GlideLoadr;
import com.lantaza.jiyun.librarybundle.oss.IOssCallBack;
import com.lantaza.jiyun.librarybundle.oss.OssUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉建议
 */
public class ComplaintActivity extends TitleBaseActivity<ActivityComplaintBinding> {

    /**
     * Zero-based position of the selected tab in llTabView. It starts at the first tab and only
     * setIndex changes it.
     */
    private int index = 0;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("投诉建议");

        // Paints the tab row so the first tab shows as selected before any tap.
        setIndex(index);

    }

    @Override
    protected void initListener() {
        // The photo view itself is carried down the permission, picker and upload chain so the
        // upload can show the picked image in it.
        binding.ivClickImg.setOnClickListener(v -> sendPermission(binding.ivClickImg));
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addComplaint();
            }
        });
    }

    /**
     * Restyles every child of llTabView. The chosen child gets the highlighted look and its
     * listener removed, so tapping it again does nothing. The others get the plain look and a
     * listener that selects them. Every child must be a TextView, or the cast throws.
     */
    private void setIndex(int index) {
        ComplaintActivity.this.index = index;
        int count = binding.llTabView.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView textView = (TextView) binding.llTabView.getChildAt(i);
            // The tag stores the child's position for the listener to read back; for example,
            // tapping the third child parses tag 2 and calls setIndex(2).
            textView.setTag(i);
            if (i == index) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.shape_f1b853_3dp);
                textView.setOnClickListener(null);
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_666666));
                textView.setBackgroundResource(R.drawable.shape_f8f8f8_3dp);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setIndex(Integer.parseInt(v.getTag().toString()));
                    }
                });
            }
        }

    }

    /**
     * Requests storage and camera access together under request code 1001. Only the access-granted
     * callback leads on to the album; the other overrides just defer to the library.
     */
    public void sendPermission(View view) {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA

        };
        EasyPermission.build()
                .mRequestCode(1001)
                .mPerms(permissions)
                .setAutoOpenAppDetails(true)
                .mAlertInfo(new PermissionAlertInfo(getResources().getString(R.string.app_name)
                        + getResources().getString(R.string.privacy_03), getResources().getString(R.string.privacy_03_des)))
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        selectPicture(view);
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, @NonNull List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, @NonNull List<String> permissions) {
                        return super.onDismissAsk(requestCode, permissions);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                }).requestPermission();
    }


    //相册选择
    private void selectPicture(View view) {
        EasyPhotos.createAlbum(ComplaintActivity.this, true,
                false,
                GlideEngine.getInstance()).setFileProviderAuthority(getPackageName() + ".fileProvider").start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                // Only the first selected photo is uploaded. A null or empty result, like a
                // cancel, leaves the current image and tag as they were.
                if (photos != null && photos.size() > 0) {
                    uploadImg(photos.get(0).path, photos.get(0).name, view);
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * 上传
     */
    private void uploadImg(String path, String name, View view) {
        // The loading dialog starts at 0% and the OSS progress callback updates its text.
        showLoading();
        setProgressDialog("0%");
        ImageView imageView = (ImageView) view;
        //大图压缩
        Tiny.getInstance().source(path).asFile().withOptions(new Tiny.FileCompressOptions()).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile) {
                LogUtils.a(outfile);
                if (!isSuccess) {
                    // UI work from these callbacks is posted with runOnUiThread so it runs on the
                    // main thread.
                    runOnUiThread(() -> dismissLoading());
                    return;
                }
                OssUtils.getInstance(ComplaintActivity.this).uploadPicByPath(ComplaintActivity.this, outfile, name,
                        1, new IOssCallBack() {
                            @Override
                            public void progress(int progress) {
                                // The integer progress becomes dialog text; for example, 45 is
                                // shown as "45%".
                                runOnUiThread(() -> setProgressDialog(progress + "%"));
                            }

                            @Override
                            public void success(String url) {
                                dismissLoading();
                                runOnUiThread(() -> {
                                    toast("上传成功");
                                    // The remote URL is stored as the tag that addComplaint sends.
                                    // A later upload overwrites it, so only the latest photo is
                                    // submitted.
                                    binding.ivClickImg.setTag(url);
                                    // The preview loads from the local original path, not the
                                    // uploaded URL.
                                    GlideLoadr.loaderCommon(ComplaintActivity.this, path, imageView);
                                });
                            }

                            @Override
                            public void failure(String errMsg) {
                                runOnUiThread(() -> {
                                    dismissLoading();
                                    toast(errMsg);
                                });
                            }
                        });

            }
        });
    }


    /**
     * 提交
     */
    private void addComplaint() {
        // Description is required. Empty text shows a hint toast and sends nothing.
        if (TextUtils.isEmpty(binding.etContent.getText())) {
            toast("请描述您遇到的问题");
            return;
        }
        JsonObject map = new JsonObject();
        // Type is one-based: the first tab sends 1 and the third sends 3.
        map.addProperty("type", index + 1);
        map.addProperty("content", binding.etContent.getText().toString());
        // filePath is added only after an upload set the tag, and it is an array holding that
        // single URL.
        if (binding.ivClickImg.getTag() != null) {
            JsonArray list = new JsonArray();
            list.add(binding.ivClickImg.getTag().toString());
            map.add("filePath", list);
        }

        // The callback is given the activity's progressDialog. On success the screen thanks the
        // user and closes; on error it shows the message and stays open so the user can retry.
        HttpManager.post(HttpApi.addComplaints)
                .upJson(map).execute(new ProgressDialogCallBack<Object>(progressDialog) {
            @Override
            public void onSuccess(Object data) {
                toast("感谢您的反馈和建议");
                ComplaintActivity.this.finish();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                toast(e.getMessage());

            }
        });
    }
}
