/*
 * The launch stores the parameters and the application context in fields that parseResult reads,
 * so each result must be parsed by the same contract instance that built its intent. Results
 * arrive either as ClipData or as a single data uri. They are cut to max in order and turned into
 * paths by toPath, and items that cannot be read are dropped. The picker flag is true only when at
 * least one path remains.
 */
package com.renrato.manhua.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.FileUtils;

import androidx.activity.result.contract.ActivityResultContract;

import com.renrato.manhua.entity.MediaModel;
import com.renrato.manhua.entity.PickerMediaParameter;
import com.renrato.manhua.entity.PickerMediaResutl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks media through the system's picker. The result carries the launch's request code and, for
 * each picked item (at most max), a readable file's path: a content: item is copied into the
 * cache first.
 */
public class PickerContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResutl> {
    private PickerMediaParameter parameter;
    private Context context;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        this.parameter = input;
        // The application context outlives the activity that launched the pick.
        this.context = context.getApplicationContext();
        // CATEGORY_OPENABLE limits the choice to items that openInputStream can read.
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.getMimeType())
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.getMax() > 1);
    }

    @Override
    public PickerMediaResutl parseResult(int resultCode, Intent intent) {
        List<MediaModel> media = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = intent.getClipData();
            // ClipData is read before getData, because multi-select pickers may fill it even for a
            // single item.
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
            // For example, five picked with max 3 keeps the first three, and a max of 0 keeps
            // none.
            for (Uri uri : uris.subList(0, Math.min(uris.size(), parameter.getMax()))) {
                String path = toPath(uri);
                if (path != null) {
                    media.add(new MediaModel(path));
                }
            }
        }
        // A cancel, a null intent or every copy failing gives picker false and an empty list. The
        // request code is still returned so the caller can route the result.
        return new PickerMediaResutl(!media.isEmpty(), parameter.getRequestCode(), media);
    }

    private String toPath(Uri uri) {
        // file: uris already carry a path, which is used directly.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The nanoTime prefix keeps copies of items with the same name apart. The last segment of
        // the uri's path supplies the name.
        File copy = new File(context.getCacheDir(), System.nanoTime() + "_" + new File(uri.getPath()).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // android.os.FileUtils.copy needs API level 29.
            FileUtils.copy(in, out);
            return copy.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
