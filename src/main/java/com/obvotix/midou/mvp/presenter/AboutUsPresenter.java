package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.AboutUsModel;
import com.obvotix.midou.contract.AboutUsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Has no requests of its own; the about screen only shows static text.
 */
public class AboutUsPresenter extends BasePresenter<AboutUsModel, AboutUsView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.b.e.c_2 imageLoader;
    com.jess.arms.integration.f_2 appManager;

    public AboutUsPresenter(AboutUsModel model, AboutUsView rootView) {
        super(model, rootView);
    }
}
