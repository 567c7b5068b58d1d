/*
 * Static helpers that read device identifiers and user-agent strings from the system, check for
 * and start other installed apps, and compare the stored language with English. Nothing is cached;
 * every call asks the system or AppPrefs again.
 */
package com.obvotix.midou.app.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.obvotix.midou.app.AppPrefs;

/**
 * Device identifiers and user agents sent with every request, other installed apps, and the app's
 * language.
 */
public class AppUtils {

    /**
     * Empty where the system refuses it (no READ_PHONE_STATE, or Android 10 and later).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The OAID comes from the MSA SDK, which this build does not have: always empty.
     */
    public static String getOaid(Context context) {
        return "";
    }

    /**
     * The user agent of the VM's HTTP stack.
     */
    public static String getUserAgent() {
        // System.getProperty gives null when the property is not set.
        return System.getProperty("http.agent");
    }

    /**
     * The user agent of the system WebView.
     */
    public static String getSecondUserAgent(Context context) {
        // Needs a Context, unlike getUserAgent, because the string comes from the WebView provider
        // rather than from the VM.
        return WebSettings.getDefaultUserAgent(context);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the app's launcher screen; nothing happens when it is not installed.
     */
    public static void openApp(Context context, String packageName) {
        // The package manager gives null when the package is missing or has no launcher activity,
        // and in that case nothing is started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Whether the app's language setting is English (2, sent as "en-us" in Access-language).
     */
    public static boolean isEnglish(Application application) {
        // Any other stored value counts as not English.
        return AppPrefs.getAppLanguage(application) == 2;
    }
}
