package com.sollevik.edit.utils;

import android.content.Context;

import com.ixrotra.audio11.utils.VTBStringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VTBVbaStringUtils {

    /**
     * The name with the characters a file name cannot hold (/ \ : * ? " < > |) replaced by "_".
     */
    public static String getSaveFileName(String name) {
        return name.trim().replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    /**
     * Splits the template into arguments first and then puts the paths, in turn, into its "%s",
     * so a path with spaces stays one argument.
     */
    public static String[] getFFmpegCmd(String template, String... paths) {
        String[] args = template.trim().split("\\s+");
        int next = 0;
        for (int i = 0; i < args.length; i++) {
            if (args[i].contains("%s") && next < paths.length) {
                args[i] = args[i].replace("%s", paths[next++]);
            }
        }
        return args;
    }

    /**
     * Keys are full manifest permission strings, each with the prompt shown before asking.
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> map = new HashMap<>();
        String value = "存储权限--\n  用于在音频编辑等场景中读取和写入音频文件\n\n" + "\n";
        map.put("android.permission.MANAGE_EXTERNAL_STORAGE", value);
        map.put("android.permission.READ_EXTERNAL_STORAGE", value);
        map.put("android.permission.WRITE_EXTERNAL_STORAGE", value);
        return map;
    }

    /**
     * Adds a saved file to the records list of the audio tools tab. type names the screen that
     * made it.
     */
    public static void insert(Context context, String path, String type) {
        VTBStringUtils.addFormatToDatabase(context, new File(path));
    }
}
