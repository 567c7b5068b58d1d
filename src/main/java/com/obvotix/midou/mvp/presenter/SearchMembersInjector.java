/*
 * Static setters for SearchPresenter's four framework fields, each assigning one value and nothing
 * more. SearchPresenterFactory.get() calls them after the presenter is constructed.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class SearchMembersInjector {
    /**
     * A null instance throws NullPointerException, and a null handler replaces the field without
     * complaint.
     */
    public static void setRxErrorHandler(SearchPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(SearchPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(SearchPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(SearchPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
