/*
 * If all-files access is already held, the callback runs at once. Otherwise a one-shot launcher
 * opens the settings screen, and when the user returns it runs the callback only if access has
 * been granted by then.
 */
package com.renrato.manhua.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Asks for all-files access (MANAGE_EXTERNAL_STORAGE, the one permission its caller passes)
 * through the system's settings screen.
 */
public class PermissionHelper {

    public interface Callback {
        void onGranted();
    }

    @SuppressWarnings("unchecked")
    public static void request(ComponentActivity activity, Callback callback, String... permissions) {
        if (Environment.isExternalStorageManager()) {
            callback.onGranted();
            return;
        }
        // A one-element array lets the result lambda reach the launcher it must unregister,
        // because the launcher does not exist yet when the lambda is created.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // Registering through the registry rather than registerForActivityResult still works after
        // the activity has started.
        launcher[0] = activity.getActivityResultRegistry().register("PermissionHelper",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Unregistering frees the fixed key, so a later request can register it again.
                    launcher[0].unregister();
                    // If the user did not grant access, nothing is called.
                    if (Environment.isExternalStorageManager()) {
                        callback.onGranted();
                    }
                });
        // The package: uri points the settings screen at this app's own entry.
        launcher[0].launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
