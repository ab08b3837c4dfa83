package com.renrato.manhua.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.renrato.manhua.ad.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    /**
     * The picture with the sticker layer drawn over it at the picture's size.
     */
    public static Bitmap mergeBitmap(Bitmap picture, Bitmap stickerLayer) {
        // A mutable copy, so the picture passed in stays unchanged.
        Bitmap merged = picture.copy(Bitmap.Config.ARGB_8888, true);
        // A null source rect takes the whole layer and stretches it to the picture. For example, a
        // 100x50 layer on a 200x100 picture is drawn at twice its size.
        new Canvas(merged).drawBitmap(stickerLayer, null, new Rect(0, 0, merged.getWidth(), merged.getHeight()), null);
        return merged;
    }

    /**
     * Writes the picture under the shared Pictures folder and tells the media scanner. Without
     * all-files access the activity asks for it on the main thread instead. Tells whether the
     * picture was written.
     */
    public static boolean saveBitmap(BaseActivity activity, Bitmap bitmap) {
        // Needs API 30. Without access, the request runs on the main thread and this save reports
        // false.
        if (!Environment.isExternalStorageManager()) {
            activity.runOnUiThread(activity::checkStoragePermission);
            return false;
        }
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(folder, "manhua_" + System.currentTimeMillis() + ".png");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
        // Tells the media scanner so the gallery can list the new file.
        MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
        return true;
    }
}
