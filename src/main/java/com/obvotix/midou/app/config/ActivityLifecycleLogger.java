/*
 * Records each activity lifecycle transition as one info log line built from the activity's
 * toString. The sequence of transitions for every activity can then be followed in the log.
 */
package com.obvotix.midou.app.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Every callback only logs the activity's toString plus the callback name (Timber.i). It is added to
 * the list in GlobalConfiguration.injectActivityLifecycle and changes no activity state.
 */
public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    /**
     * savedInstanceState is not read, so an activity being recreated logs exactly the same line as
     * a new one.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i(activity + " - onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity + " - onActivityStopped");
    }

    /**
     * outState is left untouched, so nothing extra is saved or later restored.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity + " - onActivityDestroyed");
    }
}
