/*
 * Writes a message to logcat at debug level under the given tag.
 */
package com.obvotix.midou.app.utils;

import android.util.Log;

/**
 * Debug lines to logcat.
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
