/*
 * Static setters for FlashPresenter's four framework fields. FlashPresenterFactory.get() calls
 * them once the presenter exists, and each writes one field and touches nothing else.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class FlashMembersInjector {
    /**
     * A null instance throws NullPointerException; a null handler is stored without complaint.
     */
    public static void setRxErrorHandler(FlashPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(FlashPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(FlashPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(FlashPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
