/*
 * Static setters that assign four framework objects to an H5Presenter's fields.
 * H5PresenterFactory.get() invokes them right after construction, and each can also be called
 * alone to replace a single field.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class H5MembersInjector {
    /**
     * Neither argument is checked for null.
     */
    public static void setRxErrorHandler(H5Presenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(H5Presenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(H5Presenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(H5Presenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
