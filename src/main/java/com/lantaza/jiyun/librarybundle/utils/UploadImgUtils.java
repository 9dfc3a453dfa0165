/*
 * Lets a user pick one photo from the album, compresses it, uploads it to OSS and shows it in the
 * given ImageView, storing the returned URL as the view's tag. The two-argument picker uploads
 * straight away with source 2; the three-argument one first runs Luban compression and passes the
 * caller's source on. uploadImg always compresses again with Tiny before the OSS upload and drives
 * the activity's loading dialog with a percentage. The last activity passed to a picker is kept in
 * a static field, and the callbacks report through it.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.image.GlideEngine;
import com.lantaza.jiyun.librarybundle.loader.GlideLoadr;
import com.lantaza.jiyun.librarybundle.oss.IOssCallBack;
import com.lantaza.jiyun.librarybundle.oss.OssUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @Description 上传图片oss
 */
public class UploadImgUtils {


    /**
     * Set by each selectPicture call and read by later callbacks; it keeps holding the activity
     * after the pick finishes.
     */
    private static BaseActivity activity;

    /**
     * 选择图片
     */
    public static void selectPicture(BaseActivity mActivity, View view) {
        activity = mActivity;
        // The FileProvider authority is built from the package name, so the app manifest must
        // declare a provider with exactly that authority.
        EasyPhotos.createAlbum(mActivity, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(activity.getPackageName() + ".fileProvider")
                .start(new SelectCallback() {

                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (photos != null && photos.size() > 0) {
                            // Only the first selected photo is used, and this variant always
                            // passes source 2.
                            uploadImg(photos.get(0).path, photos.get(0).name, view, 2);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                });
    }
    public static void selectPicture(BaseActivity mActivity, View view,int source) {
        activity = mActivity;
        EasyPhotos.createAlbum(mActivity, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(activity.getPackageName() + ".fileProvider")
                .start(new SelectCallback() {

                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (photos != null && photos.size() > 0) {
                            luban(mActivity, photos.get(0).path, view, source);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                });
    }

    /***
     * Luban 压缩图片
     */
    private static void luban(BaseActivity mActivity,String path, View view,int source) {
        Luban.with(mActivity)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getFileDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        uploadImg(file.getAbsolutePath(),file.getName(), view,source);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        activity.dismissLoading();
                        // A compression failure ends the flow here: nothing is uploaded and the
                        // user sees the failure toast.
                        HttpManager.insertLog(String.valueOf(e));
                        activity.toast("上传失败，请稍后再试！");
                    }
                }).launch();    //启动压缩
    }

    /***
     * 上传图片
     *
     * @param path     文件路径
     * @param name     文件名
     * @param view     上传图片imageView标识（用于在其TAG赋值）
     */
    private static void uploadImg(String path, String name, View view, int source) {
        activity.showLoading();
        activity.setProgressDialog("0%");
        // The view must be an ImageView, or this cast throws.
        ImageView imageView = (ImageView) view;
        Tiny.getInstance().source(path).asFile().withOptions(new Tiny.FileCompressOptions()).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile) {
                // A failed Tiny compression stops here without contacting OSS.
                if (!isSuccess) {
                    activity.dismissLoading();
                    activity.toast("上传失败，请稍后再试！");
                    return;
                }
                OssUtils.getInstance(activity).uploadPicByPath(activity, outfile, name, source, new IOssCallBack() {
                    @Override
                    public void progress(int progress) {
                        // Progress callbacks may arrive off the UI thread, so the dialog text
                        // update is posted to it.
                        activity.runOnUiThread(() -> activity.setProgressDialog(progress + "%"));
                    }

                    @Override
                    public void success(String url) {
                        activity.dismissLoading();
                        activity.runOnUiThread(() -> {
                            // The tag holds the remote URL, while the image itself is loaded from
                            // the local path that was picked or produced by Luban, not from the
                            // Tiny output.
                            imageView.setTag(url);
                            GlideLoadr.loaderCommon(activity, path, imageView);
                        });
                    }

                    @Override
                    public void failure(String path) {
                        activity.dismissLoading();
                        activity.runOnUiThread(() -> {
                            // The failure is logged twice: once with the mobile number from the
                            // cached user info and the failing path, then with the path alone.
                            HttpManager.insertLog(activity,CacheUtils.getUserInfo().getMobileNumber(),path);
                            HttpManager.insertLog(path);
                            activity.toast("上传失败，请稍后再试！");
                        });
                    }
                });
            }
        });
    }

}
