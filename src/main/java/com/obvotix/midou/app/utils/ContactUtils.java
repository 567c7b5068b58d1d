/*
 * Static helpers for the app's own version and asset files, the clipboard, and sending the user on
 * to WeChat or QQ. Lookups that fail give 0 or an empty string, and a missing chat app gives a
 * toast instead of an activity start.
 */
package com.obvotix.midou.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.obvotix.midou.app.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's version, its assets, and the ways to reach an employer: clipboard, WeChat, QQ.
 */
public class ContactUtils {

    public static int getVersionCode(Context context) {
        try {
            // versionCode is the int field, which Android deprecates from API 28 in favour of
            // getLongVersionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The whole asset file as UTF-8 text.
     */
    public static String readAsset(Context context, String fileName) {
        // try-with-resources closes the stream on both paths; a missing asset arrives in the catch
        // as an IOException.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies exactly n bytes per pass until read gives -1: a 10000-byte asset goes in as
            // 8192 then 1808 bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoding once at the end keeps a multi-byte character that straddles two reads
            // intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void copyToClipboard(String text) {
        // Uses the application instance so callers need no activity; "contact" is only the clip's
        // label, and the text is what gets pasted.
        ClipboardManager clipboard = (ClipboardManager) MyApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("contact", text));
    }

    /**
     * Opens WeChat at its main screen (the contact was copied just before), or toasts when it is not installed.
     */
    public static void openWeChat(Activity activity) {
        if (!AppUtils.isAppInstalled(activity, "com.tencent.mm")) {
            ToastUtils.show("请检查微信是否可用!");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        activity.startActivity(intent);
    }

    /**
     * Opens a QQ chat with this QQ number, or toasts when QQ is not installed.
     */
    public static void openQq(Activity activity, String qq) {
        if (!AppUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils.show("请检查QQ是否可用!");
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
    }
}
