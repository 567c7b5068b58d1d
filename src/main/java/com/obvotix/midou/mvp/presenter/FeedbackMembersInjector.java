/*
 * Static setters that assign an RxErrorHandler, the Application, an ImageLoader and an AppManager
 * into a FeedbackPresenter. They compile only because those presenter fields are visible within
 * this package.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class FeedbackMembersInjector  {

    /**
     * Nothing is validated: a null presenter throws NullPointerException and a null value
     * overwrites the field.
     */
    public static void setRxErrorHandler(FeedbackPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(FeedbackPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(FeedbackPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(FeedbackPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
