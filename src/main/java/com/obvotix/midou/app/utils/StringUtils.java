/*
 * Static helpers for empty checks, re-formatting the server's time strings, the request time in
 * seconds and an MD5 hex digest; no state is kept between calls.
 */
package com.obvotix.midou.app.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * String checks, the server's time format and the digest of the request signature.
 */
public class StringUtils {
    /**
     * How the server writes times such as create_time.
     */
    private static final String SERVER_TIME = "yyyy-MM-dd HH:mm:ss";

    public static boolean isEmpty(String s) {
        // Null and "" count as empty; a string of spaces does not.
        return TextUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    /**
     * Re-formats a server time ("2024-03-01 09:00:00") with pattern ("MM-dd" gives "03-01"). A time
     * in another form is returned as it is.
     */
    public static String formatTime(String time, String pattern) {
        try {
            // New formatters are made per call, since SimpleDateFormat is not thread-safe;
            // Locale.CHINA keeps the output independent of the device locale.
            return new SimpleDateFormat(pattern, Locale.CHINA)
                    .format(new SimpleDateFormat(SERVER_TIME, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * The request time for the Access-time header: unix seconds.
     */
    public static long getAccessTime() {
        // Integer division drops the milliseconds: 1700000000999 ms gives 1700000000.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * MD5 of the UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String hash(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives 0 to 255, so byte -1 prints as ff; %02x pads, so 10 prints as 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must offer MD5, so this branch is not expected; it is rethrown
            // unchecked so callers need no try.
            throw new IllegalStateException(e);
        }
    }
}
