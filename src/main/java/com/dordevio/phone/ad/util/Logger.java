/*
 * Writes messages to the Android log at error level while isDebug is true.
 */
package com.dordevio.phone.ad.util;

import android.util.Log;

public class Logger {
    private static boolean isDebug = true;

    public static void outPut(String TAG, String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }
}
