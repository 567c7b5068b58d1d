/*
 * Returns a random UUID kept in SharedPreferences under KEY_DEVICE_ID, creating and saving it on
 * the first call so later calls return the same value.
 */
package com.obvotix.midou.app.utils;

import android.content.Context;

import java.util.UUID;

/**
 * The device id ("did") that the server knows this installation by: made once, then kept.
 */
public class DeviceIdUtils {
    private static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";

    public static String getDeviceId(Context context) {
        SpUtils sp = SpUtils.getInstance(context);
        String id = sp.getString(KEY_DEVICE_ID, "");
        // An empty stored value also counts as missing.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            sp.put(KEY_DEVICE_ID, id);
        }
        return id;
    }
}
