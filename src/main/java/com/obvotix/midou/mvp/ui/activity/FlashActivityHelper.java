/*
 * Sets the rxPermissions field of FlashActivity from outside that class, so the field must stay
 * visible within this package.
 */
package com.obvotix.midou.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class FlashActivityHelper {
    /**
     * Writes rxPermissions straight into the field, so instance must be non-null.
     */
    public static void bindRxPermissions(final FlashActivity instance, RxPermissions rxPermissions)
    {
        instance.rxPermissions = rxPermissions;
    }
}
