package com.obvotix.midou.app.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import g.a.a_2;

/**
 * Every callback only hands a_2.b the activity's toString plus the callback name. It is added to
 * the list in GlobalConfiguration.c and changes no activity state.
 */
public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        a_2.b(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        a_2.b(activity + " - onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        a_2.b(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        a_2.b(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        a_2.b(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        a_2.b(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        a_2.b(activity + " - onActivityDestroyed");
    }
}
