// Stand-in for the com.viterbi.common base library (not served by any registry): debug logging.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "VTB";

    public static void log(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            sb.append(msg);
        }
        Log.d(TAG, sb.toString());
    }

    public static void logValue(String name, Object value) {
        Log.d(TAG, name + value);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
