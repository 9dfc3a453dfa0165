// Stand-in for com.zxy.tiny.Tiny, written from the callers: compresses an image file to a new JPEG
// (decoded with inSampleSize so the long side is at most 1280 px, quality 76) off the main thread,
// and gives the result's path to the FileCallback on the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;

public class Tiny {
    private static final Tiny instance = new Tiny();

    public static Tiny getInstance() {
        return instance;
    }

    public FileCompressRequest source(String path) {
        return new FileCompressRequest(path);
    }

    /** The app passes the defaults only. */
    public static class FileCompressOptions {
    }

    public static class FileCompressRequest {
        private final String path;

        FileCompressRequest(String path) {
            this.path = path;
        }

        public FileCompressRequest asFile() {
            return this;
        }

        public FileCompressRequest withOptions(FileCompressOptions options) {
            return this;
        }

        public void compress(FileCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    String outfile = compress(path);
                    main.post(() -> callback.callback(true, outfile));
                } catch (Exception e) {
                    main.post(() -> callback.callback(false, null));
                }
            }).start();
        }

        private static String compress(String path) throws Exception {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            File out = File.createTempFile("tiny", ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 76, os);
            }
            return out.getPath();
        }
    }
}
