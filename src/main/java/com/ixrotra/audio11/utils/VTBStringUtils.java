/*
 * Groups static helpers: prompt text for each permission, timestamp and byte-size formatting,
 * recording an audio file's details as a FormatEntity in the database, and closing the soft
 * keyboard for the focused view. addFormatToDatabase calls formatDate only to print the
 * modification time; the stored entity keeps the raw timestamp.
 */
package com.ixrotra.audio11.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.inputmethod.InputMethodManager;

import com.ixrotra.audio11.dao.DatabaseManager;
import com.ixrotra.audio11.entitys.FormatEntity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Vtb常用的工具类工具类 工具类合集
 */
public class VTBStringUtils {
    /**
     * Returns a new map from Android permission name to the prompt text shown for it; both storage
     * permissions get the same text, and the context is not read.
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> map = new HashMap<>();

        String value = "存储权限--\n  用于在视频和音频编辑等场景中读取和写入相册和文件内容\n\n" + "\n";
        map.put("android.permission.MANAGE_EXTERNAL_STORAGE", value);

        map.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限--\n  用于在视频和音频编辑等场景中读取和写入相册和文件内容\n\n" + "\n");

        value = "定位权限--\n  用于获取定位\n\n" +
                "\n";
        map.put("android.permission.ACCESS_FINE_LOCATION", value);


        value = "相机权限--\n  通过相机拍照获取需要的照片\n\n" +
                "\n";
        map.put("android.permission.CAMERA", value);

        return map;
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in GMT+8 whatever the device zone is, so 0
     * gives 1970-01-01 08:00:00.
     */
    public static String formatDate(long time) {
        // 创建SimpleDateFormat对象，并指定日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 创建Date对象，并将时间戳传递给构造函数
        Date date = new Date(time);

        // 设置时区
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        // 将Date对象格式化为字符串
        String formattedDate = sdf.format(date);

        return formattedDate;
    }

    /**
     * Divides by 1024 until the value is below 1024, then prints one decimal place. For example,
     * 1536 gives 1.5KB, and 1048576 gives 1024 KB, which is not below 1024, so it prints 1.0MB.
     * Sizes under 1024 bytes still show in KB, so 512 gives 0.5KB.
     */
    public static String formatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format("%.1fKB", kb);
        }

        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format("%.1fMB", mb);
        }

        double gb = mb / 1024.0;
        if (gb < 1024) {
            return String.format("%.1fGB", gb);
        }

        double tb = gb / 1024.0;
        return String.format("%.1fTB", tb);
    }


    // 将文件信息添加到数据库中
    public static void addFormatToDatabase(Context context,File file) {
        String filePath = file.getAbsolutePath();
        String fileName = file.getName();
        // The name must contain a dot; otherwise lastIndexOf returns -1 and substring throws.
        String fileNameWithoutExtension = fileName.substring(0, fileName.lastIndexOf("."));
        long fileSize = file.length();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(filePath);
        try {
            mediaMetadataRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long lastModified = file.lastModified();

        FormatEntity formatEntity = new FormatEntity();
        formatEntity.setName(fileNameWithoutExtension);
        formatEntity.setSize(fileSize);
        formatEntity.setPath(filePath);
        formatEntity.setCreateTime(lastModified);
        String result=formatDate(lastModified);
        System.out.println("音频最后修改时间: " + result);
        DatabaseManager.getInstance(context).getFormatDao().insert(formatEntity);
    }

    // closeSoftKeyboard 关闭软键盘
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity because it is cast to one, and nothing happens when no
        // view has focus.
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
