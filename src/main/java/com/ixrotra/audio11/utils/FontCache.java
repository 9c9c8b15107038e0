/*
 * Loads a Typeface by name, from the app's assets when flag is 1 and otherwise from a file path,
 * and keeps each one that loads in a static map so later calls reuse it.
 */
package com.ixrotra.audio11.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.Hashtable;

public class FontCache {
    private static Hashtable<String, Typeface> fontCache = new Hashtable<String, Typeface>();

    public static Typeface getTypeface(String fontname, Context context, int flag) {
        // The key is the name alone, so a later call with a different flag still gets whichever
        // face was cached first for that name.
        Typeface typeface = fontCache.get(fontname);
        if (typeface == null) {
            try {
                if (flag == 1) {
                    // 如果使用assetmanager，就是直接从assets里面获取
                    typeface = Typeface.createFromAsset(context.getAssets(), fontname);
                } else {
                    // 如果是从文件里面获取
                    typeface = Typeface.createFromFile(new File(fontname));
                }
            } catch (Exception e) {
                // A failed load stores nothing, so the next call with the same name tries again.
                return null;
            }
            fontCache.put(fontname, typeface);
        }
        return typeface;
    }
}
