/*
 * Presenter with no requests, which passes its model and view to BasePresenter; its four
 * collaborators are assigned afterwards through AboutUsPresenterInjector.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.AboutUsModel;
import com.obvotix.midou.contract.AboutUsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Has no requests of its own; the about screen only shows static text.
 */
public class AboutUsPresenter extends BasePresenter<AboutUsModel, AboutUsView> {
    /**
     * These fields are package-private so that AboutUsPresenterInjector, in the same package, can
     * assign them directly; each stays null until it does.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AboutUsPresenter(AboutUsModel model, AboutUsView rootView) {
        super(model, rootView);
    }
}
