/*
 * Thin wrapper over one private SharedPreferences file, midou_sp; writes use apply, so they return
 * at once and reach disk later, while reads see the new value immediately.
 */
package com.obvotix.midou.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储: 应用的 SharedPreferences
 */
public class SpUtils {
    private static final String SP_NAME = "midou_sp";
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        // A new wrapper per call is cheap: Android caches SharedPreferences by file name, so every
        // instance shares one store.
        return new SpUtils(context);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
