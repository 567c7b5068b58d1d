/*
 * Shows a short toast through the application instance; as with any Toast, call it from the main
 * thread.
 */
package com.obvotix.midou.app.utils;

import android.widget.Toast;

import com.obvotix.midou.app.MyApp;

/**
 * Short toasts on the application context, so callers need no Context.
 */
public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
