// Stand-in for the com.viterbi.common base library (not served by any registry): the stored flag that the user agreed to the privacy terms at first start.
package com.viterbi.common.util;

import android.content.Context;

public class PermissionUtils {
    private static final String PREFS = "vtb_permissions";
    private static final String KEY_GRANTED = "granted";

    public static boolean isGranted(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_GRANTED, false);
    }

    public static void setGranted(Context context, boolean granted) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_GRANTED, granted).apply();
    }
}
