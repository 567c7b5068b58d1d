/*
 * Static wrapper that stores and reads app-wide values through the SpUtils store for the given
 * context: phone id, token, IP, location, serialized user info, first-launch flags and language.
 * Every call resolves SpUtils.getInstance(context) again and caches nothing, so the next getter
 * sees what a setter just wrote. Missing string keys read back as an empty string, except
 * location. getBaseUrl is the one method not backed by that store.
 */
package com.obvotix.midou.app;

import android.content.Context;

import com.obvotix.midou.app.utils.SpUtils;

public class AppPrefs {
    /**
     * These key strings are the stored preference names, so renaming one orphans any value already
     * saved under the old name.
     */
    private static final String KEY_CURRENT_PHONE_ID = "KEY_CURRENT_PHONE_ID";
    private static final String KEY_CURRENT_TOKEN = "KEY_CURRENT_TOKEN";
    private static final String PRE_START_APP_ISFIRST = "PRE_START_APP_ISFIRST";
    private static final String KEY_APP_LANGUAGE = "KEY_APP_LANGUAGE";
    private static final String KEY_CURRENT_IP = "KEY_CURRENT_IP";
    private static final String KEY_CURRENT_ISFIRST = "KEY_CURRENT_ISFIRST";
    private static final String KEY_CURRENT_LOCATION = "KEY_CURRENT_LOCATION";
    private static final String KEY_CURRENT_USERINFO = "KEY_CURRENT_USERINFO";

    public static void setPreStartAppFirst(Context context, boolean isFirst) {
        SpUtils.getInstance(context).put(PRE_START_APP_ISFIRST, isFirst);
    }

    public static void setCurrentFirst(Context context, boolean isFirst) {
        SpUtils.getInstance(context).put(KEY_CURRENT_ISFIRST, isFirst);
    }

    public static void setCurrentPhoneId(Context context, String phoneId) {
        SpUtils.getInstance(context).put(KEY_CURRENT_PHONE_ID, phoneId);
    }

    public static String getCurrentPhoneId(Context context) {
        return SpUtils.getInstance(context).getString(KEY_CURRENT_PHONE_ID, "");
    }

    public static void setCurrentToken(Context context, String token) {
        SpUtils.getInstance(context).put(KEY_CURRENT_TOKEN, token);
    }

    public static String getCurrentToken(Context context) {
        return SpUtils.getInstance(context).getString(KEY_CURRENT_TOKEN, "");
    }

    /**
     * Reads false when the flag was never written, so a caller cannot tell an unset flag from an
     * explicit false.
     */
    public static boolean isPreStartAppFirst(Context context) {
        return SpUtils.getInstance(context).getBoolean(PRE_START_APP_ISFIRST, false);
    }

    /**
     * Defaults to 0 when nothing has been stored under KEY_APP_LANGUAGE.
     */
    public static int getAppLanguage(Context context) {
        return SpUtils.getInstance(context).getInt(KEY_APP_LANGUAGE, 0);
    }
    public static String getCurrentIp(Context context) {
        return SpUtils.getInstance(context).getString(KEY_CURRENT_IP, "");
    }
    public static String getCurrentLocation(Context context) {
        // Unlike the other string getters, this falls back to a fixed non-empty default instead of
        // an empty string.
        return SpUtils.getInstance(context).getString(KEY_CURRENT_LOCATION, "北京市");
    }

    public static void setCurrentUserInfo(Context context,String userInfo) {
        SpUtils.getInstance(context).put(KEY_CURRENT_USERINFO, userInfo);
    }

    public static String getCurrentUserInfo(Context context) {
        return SpUtils.getInstance(context).getString(KEY_CURRENT_USERINFO, "");
    }



    public static void setCurrentIp(Context context, String ip) {
        SpUtils.getInstance(context).put(KEY_CURRENT_IP, ip);
    }
    public static void setCurrentLocation(Context context, String location) {
        SpUtils.getInstance(context).put(KEY_CURRENT_LOCATION, location);
    }

    /**
     * Reads the JVM system property midou.baseUrl and falls back to a built-in default when it is
     * unset. It does not consult preferences.
     */
    public static String getBaseUrl() {
        return System.getProperty("midou.baseUrl", "http://api.service.example/");
    }
}
