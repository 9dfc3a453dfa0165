/*
 * Fetches an image named by a remote path through OssUtils into the local file that
 * FileUtils.getFile computes, then shows it in an ImageView through GlideLoadr. The three methods
 * differ in the numeric mode passed to getBucket (2 or 1), in which loader they call, and, for
 * previews, in tagging the view with the local path. An empty or null path returns at once, and a
 * failed download leaves the view untouched.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.bean.FileDownloadBean;
import com.lantaza.jiyun.librarybundle.loader.GlideLoadr;
import com.lantaza.jiyun.librarybundle.oss.DownCallBack;
import com.lantaza.jiyun.librarybundle.oss.OssUtils;

public class DownImgUtils {

    public static void downFiles(BaseActivity activity, String path,ImageView imageView){

        if(TextUtils.isEmpty(path)){
            return;
        }

        // Takes the last path segment up to its first dot, so "a/b/photo.v1.jpg" gives "photo".
        // This stem becomes the first two FileBean arguments, next to the full path.
        String name = path.split("/")[path.split("/").length-1].split("\\.")[0];
        FileDownloadBean.FileBean file = new FileDownloadBean.FileBean(name,name,path);
        // runOnUiThread keeps the view update on the main thread, whatever thread down() is called
        // on.
        OssUtils.getInstance(activity).getBucket(activity, file, 2, new DownCallBack() {
            @Override
            public void down(boolean success) {
                if(success){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Recomputes the local path from the same FileBean, so the view shows
                            // the file at the location getFile derives.
                            GlideLoadr.loaderCommon(activity, FileUtils.getFile(file).getAbsolutePath(),imageView);
                        }
                    });
                }
            }
        });
    }

    public static void downHeaderFiles(BaseActivity activity, String path,ImageView imageView){

        if(TextUtils.isEmpty(path)){
            return;
        }
        String name = path.split("/")[path.split("/").length-1].split("\\.")[0];
        FileDownloadBean.FileBean file = new FileDownloadBean.FileBean(name,name,path);
        Log.e("下载文件：",path);
        // Passes mode 1 and loads through loaderSetHeader, where the other two methods pass mode 2
        // and use loaderCommon.
        OssUtils.getInstance(activity).getBucket(activity, file, 1, new DownCallBack() {
            @Override
            public void down(boolean success) {
                if(success){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GlideLoadr.loaderSetHeader(activity, FileUtils.getFile(file).getAbsolutePath(),imageView);
                        }
                    });
                }
            }
        });
    }

    public static void downPreview(BaseActivity activity, String path,ImageView imageView){

        if(TextUtils.isEmpty(path)){
            return;
        }
        String name = path.split("/")[path.split("/").length-1].split("\\.")[0];
        FileDownloadBean.FileBean file = new FileDownloadBean.FileBean(name,name,path);
        OssUtils.getInstance(activity).getBucket(activity, file, 2, new DownCallBack() {
            @Override
            public void down(boolean success) {
                if(success){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stores the local path on the view's tag before loading, so the view
                            // itself records where the preview file lives.
                            imageView.setTag(FileUtils.getFile(file).getAbsolutePath());
                            GlideLoadr.loaderCommon(activity, FileUtils.getFile(file).getAbsolutePath(),imageView);
                        }
                    });
                }
            }
        });
    }
}
