// Stands in for MVPArms' UrlEncoderUtils (com.jess.arms.utils.UrlEncoderUtils).
package com.jess.arms.utils;

public final class UrlEncoderUtils {
    private UrlEncoderUtils() {
    }

    /** Whether the text holds a %XX escape */
    public static boolean hasUrlEncoded(String str) {
        for (int i = 0; i + 2 < str.length(); i++) {
            if (str.charAt(i) == '%' && isHex(str.charAt(i + 1)) && isHex(str.charAt(i + 2))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHex(char c) {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }
}
