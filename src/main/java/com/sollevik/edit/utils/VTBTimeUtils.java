package com.sollevik.edit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * The current time as digits, e.g. "20240501153012", for use in file names.
     */
    public static String currentDateParserLong() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    /**
     * A length in milliseconds as minutes and seconds, e.g. "01:05".
     */
    public static String formatClock(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
