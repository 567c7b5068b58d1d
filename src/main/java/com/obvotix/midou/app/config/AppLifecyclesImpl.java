/*
 * Gives the framework an AppLifecycles implementation whose attach, create and terminate callbacks
 * are all empty, so registering it adds no work at any of those points.
 */
package com.obvotix.midou.app.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * The app's lifecycle as the framework hands it on. MyApp itself does the start-up work (logging,
 * SDKs, token), so nothing is left to do here.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
