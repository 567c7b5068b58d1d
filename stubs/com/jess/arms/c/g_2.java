// Stands in for MVPArms' Preconditions (com.jess.arms.utils.Preconditions, obfuscated c.g_2).
package com.jess.arms.c;

public final class g_2 {
    private g_2() {
    }

    /** checkNotNull(T) */
    public static <T> T a(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    /** checkNotNull(T, String, Object...) */
    public static <T> T a(T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArgs));
        return reference;
    }

    /** checkState(boolean, String, Object...) */
    public static void a(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
    }
}
