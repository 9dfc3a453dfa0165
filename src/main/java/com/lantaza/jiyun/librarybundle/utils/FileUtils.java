/*
 * Manages the app's local file directory, which is the external "jiyun" files dir or else the
 * internal files dir. It measures and empties that directory, maps download beans to local file
 * names, resolves Uris to paths, and opens files with an ACTION_VIEW intent. getInstance(context)
 * must run before getFileDir and everything built on it (getCacheSizes, deleteFolder(), getFile),
 * because they read the static mContext. getFile and getFileName(FileBean) produce the same name:
 * the lowercase MD5 hex of the file id plus the extension of the remote path. That shared name is
 * how a downloaded file is found again.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.EncryptUtils;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.bean.FileDownloadBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;

public class FileUtils {

    private static FileUtils mInstance;
    private static Context mContext;

    public static FileUtils getInstance(Context context) {
        if (mInstance == null) {
            synchronized (FileUtils.class) {
                if (mInstance == null) {
                    mInstance = new FileUtils(context);
                }
            }
        }
        return mInstance;
    }

    private FileUtils(Context context) {
        this.mContext = context;
    }

    /**
     * 文件路径
     */
    public static String getFileDir() {
        File file;
        String path = "";
        // Uses external app storage when it is mounted, or when it is not removable; otherwise it
        // uses internal storage.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            file = mContext.getExternalFilesDir("jiyun");
            // Throws NullPointerException if getExternalFilesDir returns null instead of falling
            // back to internal storage.
            path = Objects.requireNonNull(file).getPath();
        } else {
            path = mContext.getFilesDir().getPath();
        }
        return path;
    }

    /**
     * 获取文件
     */
    public static File getFileByPath(String filePath) {
        return isSpace(filePath) ? null : new File(filePath);
    }

    /**
     * Returns true for null, for "", and for text that is only whitespace, so getFileByPath("  ")
     * returns null.
     */
    private static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取缓存大小
     */
    public static String getCacheSizes(Context context) {
        // Sums the whole app directory recursively and then formats the byte count as readable
        // text.
        long cacheSize = getFileSizes(new File(getFileDir()));
        return Formatter.formatFileSize(context, cacheSize);
    }

    /**
     * listFiles returns null for a missing path or for a plain file, and that case reports 0.
     * Subdirectories are added in by recursion.
     */
    public static long getFileSizes(File file) {
        long size = 0;
        File[] flist = file.listFiles();
        if (flist == null) {
            return 0;
        }
        if (flist != null) {
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSizes(flist[i]);
                } else {
                    size = size + getFileSize(flist[i]);
                }
            }
        }
        return size;
    }

    public static long getFileSize(File f) {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                // Takes the byte count reported by the stream's available(). If opening fails,
                // size stays 0.
                size = fis.available();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return size;
    }

    /**
     * Empties the directory but keeps the directory itself. It returns false when the path is
     * missing or is not a directory. It returns true only once a subdirectory has been met, so a
     * folder holding only files returns false.
     */
    public static boolean deleteFolder(String path) {
        File file = new File(path);
        boolean result = false;
        //判断目录是否存在
        if (!file.exists()) {  //不存在返回 false
            return result;
        } else {
            //不是目录时不做处理
            if (!file.isDirectory()) {
                return result;
            } else {  //为目录时删除其中的文件
                String[] fileList = file.list();
                for (int i = 0; i < fileList.length; i++) {
                    File delFile;
                    // Avoids a doubled separator when the caller's path already ends with one.
                    if (path.endsWith(File.separator)) {
                        delFile = new File(path + fileList[i]);
                    } else {
                        delFile = new File(path + File.separator + fileList[i]);
                    }
                    if (delFile.isFile()) {
                        delFile.delete();
                    }
                    //为目录时递归删除目录中的文件
                    if (delFile.isDirectory()) {
                        String filePath = path + "/" + fileList[i];
                        deleteFolder(filePath);
                        // Runs after the recursive call has emptied the child, because
                        // File.delete() does not remove a non-empty directory.
                        delFile.delete();
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Deletes the app directory's contents first and then the directory itself. getFileDir
     * recreates it on the external path the next time it is called.
     */
    public static void deleteFolder() {
        File file = new File(getFileDir());
        if (file.exists()) {
            deleteFolder(file.getPath());
            file.delete();
        }
    }



    /**
     * 打开文件
     */
    public static void viewFileByPath(BaseActivity activity, String path) {
        // Does nothing when no file exists at the path.
        if (checkFileExist(path)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(path);
            Uri uri = Uri.fromFile(file);
            // getFileExtensionFromUrl can return "" for names it cannot handle. The fallback then
            // takes the text after the last dot, and a path with no dot ("/x/report") is taken
            // whole, which makes mimeType null.
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension == null || extension.trim().length() == 0) {
                try {
                    extension = path.substring(path.lastIndexOf(".") + 1);
                } catch (Exception ex) {
                }
            }
            MimeTypeMap myMime = MimeTypeMap.getSingleton();
            String mimeType = myMime.getMimeTypeFromExtension(extension);
            try {
                // From Android N on, the file is shared through a content Uri from FileProvider.
                // The authority packageName + ".fileProvider" has to match a provider the app
                // declares.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(
                            FileProvider.getUriForFile(
                                    activity,
                                    activity.getPackageName() + ".fileProvider",
                                    file
                            ),
                            mimeType);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(file), mimeType);
                }
                activity.startActivity(intent);
            } catch (Exception e) {
                // Any failure here, including no app handling the type, ends in this toast rather
                // than a crash.
                activity.toast("对不起，您的手机不能打开此文件");
            }
        }
    }


    public static boolean checkFileExist(File file) {
        return file.exists();
    }

    public static boolean checkFileExist(String filePath) {
        return new File(filePath).exists();
    }

    /**
     * 获取文件真是路径
     */
    public static String getRealFilePathFromUri(Context context, Uri fileUri) {
        if (fileUri == null) {
            return null;
        }
        String realFilePath = null;
        String scheme = fileUri.getScheme();
        if (scheme == null) {
            realFilePath = fileUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            realFilePath = fileUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(fileUri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        realFilePath = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return realFilePath;
    }

    /**
     * For remote "dir/pic.jpg" the result is "<getFileDir()>/<lowercase md5 of the id>.jpg". A
     * name with no dot, such as "dir/pic", takes the whole name as its extension (".pic"). A name
     * made only of dots splits to an empty array, which is caught, and the extension stays "".
     */
    public static File getFile(FileDownloadBean.FileBean fileBean){


        String[] names = new File(fileBean.getFilePath()).getName().split("\\.");
        String extension = "";
        try {
            extension = names[names.length-1];
        }catch (Exception e){
        }

        File file = new File(getFileDir(), EncryptUtils.encryptMD5ToString(fileBean.getFileId()).toLowerCase()+"."+extension);
        return file;
    }

    /**
     * Uses the same naming rule as getFile but returns only the name, without the directory.
     */
    public static String getFileName(FileDownloadBean.FileBean fileBean){
        String[] names = new File(fileBean.getFilePath()).getName().split("\\.");
        String extension = "";
        try {
            extension = names[names.length-1];
        }catch (Exception e){
        }

        String fileName =EncryptUtils.encryptMD5ToString(fileBean.getFileId()).toLowerCase()+"."+extension;
        return fileName;
    }

    public static String getFileName(String filePath){
        String[] names = new File(filePath).getName().split("\\.");
        String extension = "";
        try {
            extension = names[names.length-1];
        }catch (Exception e){
        }

        // Names the file by the current millisecond, so two calls within the same millisecond for
        // the same extension return the same name.
        String fileName = System.currentTimeMillis()+"."+extension;
        return fileName;
    }


}
