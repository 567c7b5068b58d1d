package com.obvotix.midou.app.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.c.e_2;

/**
 * The app's lifecycle as the framework hands it on. MyApp itself does the start-up work (logging,
 * SDKs, token), so nothing is left to do here.
 */
public class AppLifecyclesImpl implements e_2 {

    @Override
    public void a(@NonNull Context base) {
    }

    @Override
    public void a(@NonNull Application application) {
    }

    @Override
    public void b(@NonNull Application application) {
    }
}
