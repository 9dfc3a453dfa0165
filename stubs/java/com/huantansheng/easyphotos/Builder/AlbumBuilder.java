// Stand-in for EasyPhotos' com.huantansheng.easyphotos.Builder.AlbumBuilder (library not served), written
// from the app's callers: start() opens the system's image picker (with the camera among the choices when
// asked) from a headless fragment, and hands back the chosen image as a local file.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private final boolean isShowCamera;
    private String fileProviderAuthority;

    public AlbumBuilder(FragmentActivity activity, boolean isShowCamera) {
        this.activity = activity;
        this.isShowCamera = isShowCamera;
    }

    /** Authority of the app's FileProvider; the camera writes through it into getExternalFilesDir("Pictures"). */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public void start(SelectCallback callback) {
        // This opens the system's image picker through a chooser instead of the library's own
        // album screen, so gif display, the image engine and any album settings play no part.
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), null);
        File cameraFile = null;
        if (isShowCamera) {
            cameraFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, fileProviderAuthority, cameraFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        fragment.cameraFile = cameraFile;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "EasyPhotos").commitNow();
        fragment.startActivityForResult(intent, 1);
    }

    /** Receives the picker's result, then removes itself. */
    public static class ResultFragment extends Fragment {
        private SelectCallback callback;
        private File cameraFile;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
                return;
            }
            Uri uri = data == null ? null : data.getData();
            try {
                // A picked image is copied into the cache directory, and the copy's path is
                // reported, where the library reports the path the image is stored under. When no
                // Uri comes back, as when the camera writes to EXTRA_OUTPUT, the prepared camera
                // file is used.
                File file = uri == null ? cameraFile : copy(uri);
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(file.getName(), file.getPath()));
                // isOriginal is always false here, whatever the user chose.
                callback.onResult(photos, false);
            } catch (IOException e) {
                callback.onCancel();
            }
        }

        /** Copies the picked image into the cache folder under its display name. */
        private File copy(Uri uri) throws IOException {
            String name = uri.getLastPathSegment();
            try (Cursor cursor = requireContext().getContentResolver()
                    .query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
            }
            File file = new File(requireContext().getCacheDir(), name);
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return file;
        }
    }
}
