/*
 * Static setters that each write one framework object (error handler, Application, image loader or
 * app manager) into a MessageDetailPresenter's fields. The four are independent, so a caller may
 * invoke any subset in any order.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class MessageDetailMembersInjector {

    /**
     * A null instance throws NullPointerException; a null value is stored as passed.
     */
    public static void setRxErrorHandler(MessageDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(MessageDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(MessageDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(MessageDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
