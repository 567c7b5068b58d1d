/*
 * Assigns a supplied AppManager to a LoginActivity's appManager field from outside that class.
 */
package com.obvotix.midou.mvp.ui.activity;

import com.jess.arms.integration.AppManager;

public final class LoginActivityHelper {
    public static void bindAppManager(final LoginActivity instance, AppManager appManager)
    {
        instance.appManager = appManager;
    }
}
