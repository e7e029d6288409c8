/*
 * Stand-in for the GalleryFinal library, which no registry serves: the transparent screen behind
 * GalleryFinal.openGalleryMuti. It opens Android's own image picker (ACTION_GET_CONTENT, several
 * at once when more than one may be picked), offering the camera (ACTION_IMAGE_CAPTURE) beside it
 * when the FunctionConfig enables it and the app holds the camera permission. Each chosen image is
 * copied into the app's cache, since the app reads and uploads photos by file path; a camera shot
 * comes back as the small picture the camera app returns. The result goes to the callback, and
 * the screen closes.
 */
package cn.finalteam.galleryfinal;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Reads the FunctionConfig, CoreConfig and callback that GalleryFinal.init and openGalleryMuti
 * stored in static fields, so both must run before this screen starts. The picker is launched only
 * on a first create, so a screen recreated from saved state waits for the pending result instead
 * of opening a second picker. The screen is finished before the callback runs, and a picked list
 * is cut to getMutiSelectMaxSize entries.
 */
public class PhotoPickActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(pickIntent(), REQUEST_PICK);
        }
    }

    private Intent pickIntent() {
        FunctionConfig config = GalleryFinal.getFunctionConfig();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (config.getMutiSelectMaxSize() > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent chooser = Intent.createChooser(pick, "选择图片");
        if (config.isEnableCamera() && checkPermission(Manifest.permission.CAMERA, Process.myPid(),
                Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        return chooser;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        close();
        GalleryFinal.OnHanlderResultCallback callback = GalleryFinal.getCallback();
        if (callback == null) {
            return;
        }
        int galleryRequestCode = GalleryFinal.getRequestCode();
        if (resultCode != RESULT_OK || data == null) {
            callback.onHanlderFailure(galleryRequestCode, "取消选择");
            return;
        }
        List<PhotoInfo> photos;
        try {
            photos = copyPhotos(data, GalleryFinal.getFunctionConfig().getMutiSelectMaxSize());
        } catch (IOException e) {
            callback.onHanlderFailure(galleryRequestCode, "图片读取失败");
            return;
        }
        if (photos.isEmpty()) {
            callback.onHanlderFailure(galleryRequestCode, "未选择图片");
        } else {
            callback.onHanlderSuccess(galleryRequestCode, photos);
        }
    }

    private void close() {
        finish();
        if (GalleryFinal.getCoreConfig().isNoAnimation()) {
            overridePendingTransition(0, 0);
        }
    }

    private List<PhotoInfo> copyPhotos(Intent data, int maxSize) throws IOException {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }

        File dir = new File(getCacheDir(), "galleryfinal");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        List<PhotoInfo> photos = new ArrayList<>();
        if (uris.isEmpty()) {
            Object shot = data.getExtras() == null ? null : data.getExtras().get("data");
            if (shot instanceof Bitmap) {
                File file = newPhotoFile(dir, 0);
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) shot).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                photos.add(photoInfo(file));
            }
            return photos;
        }
        for (Uri uri : uris) {
            if (photos.size() == maxSize) {
                break;
            }
            File file = newPhotoFile(dir, photos.size());
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("cannot read " + uri);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            photos.add(photoInfo(file));
        }
        return photos;
    }

    private static File newPhotoFile(File dir, int index) {
        return new File(dir, "photo_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }

    private static PhotoInfo photoInfo(File file) {
        PhotoInfo photo = new PhotoInfo();
        photo.setPhotoPath(file.getAbsolutePath());
        return photo;
    }
}
