/*
 * Static setters that write four framework objects straight into a CooperationPresenter's fields.
 * CooperationPresenterFactory.get() calls all four right after the constructor, in the order
 * declared here.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class CooperationMembersInjector  {

    /**
     * No checks are made: a null instance throws NullPointerException, and a null handler is
     * stored as given.
     */
    public static void setRxErrorHandler(CooperationPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(CooperationPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(CooperationPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(CooperationPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
