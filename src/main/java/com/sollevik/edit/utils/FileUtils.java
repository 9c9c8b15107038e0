package com.sollevik.edit.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * The folder the edit screens save their results in: "audio_edit" under the app's external
     * files folder, or under its internal files folder when there is no external storage. It is
     * created when missing.
     */
    public static String getSavePath(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "audio_edit");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isPathExist(String path) {
        return path != null && new File(path).exists();
    }
}
