// Stand-in for the com.viterbi.common base library (not served by any registry): asks Android for
// permissions (after an optional explanation dialog) through the activity result API and reports
// whether they were granted.
package com.viterbi.common.utils;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionHelper {

    private static final AtomicInteger sRequestCount = new AtomicInteger();

    public static void requestPermissions(Fragment fragment, boolean showTip, boolean needAll, String title, String tip,
                                          boolean showDenied, Map<String, String> prompts, PermissionCallback callback, String... permissions) {
        requestPermissions(fragment.requireActivity(), showTip, needAll, title, tip, showDenied, prompts, callback, permissions);
    }

    /**
     * @param showTip      explain with title and tip before asking Android
     * @param needAll      granted only when every permission is; otherwise when any is
     * @param showDenied   when not granted, toast the prompts (by permission) of the denied permissions
     */
    public static void requestPermissions(ComponentActivity activity, boolean showTip, boolean needAll, String title, String tip,
                                          boolean showDenied, Map<String, String> prompts, PermissionCallback callback, String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            callback.onResult(true);
            return;
        }
        Runnable ask = () -> {
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("vtb_permissions_" + sRequestCount.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean granted = needAll ? !result.isEmpty() && !result.containsValue(false) : result.containsValue(true);
                        if (!granted && showDenied) {
                            StringBuilder denied = new StringBuilder();
                            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                                if (!entry.getValue() && prompts.containsKey(entry.getKey())) {
                                    denied.append(prompts.get(entry.getKey()));
                                }
                            }
                            Toast.makeText(activity, denied.toString().trim(), Toast.LENGTH_LONG).show();
                        }
                        callback.onResult(granted);
                    });
            launcher[0].launch(permissions);
        };
        if (showTip) {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(tip)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask.run())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(false))
                    .show();
        } else {
            ask.run();
        }
    }

    public interface PermissionCallback {
        void onResult(boolean isAllGranted);
    }
}
