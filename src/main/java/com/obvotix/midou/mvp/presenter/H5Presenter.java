package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.EmptyModelTwo;
import com.obvotix.midou.contract.EmptyViewTwo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the injected fields but issues no requests. onDestroy() only defers to the base class, so
 * errorHandler and application stay set.
 */
public class H5Presenter extends BasePresenter<EmptyModelTwo,EmptyViewTwo> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public H5Presenter(EmptyModelTwo model, EmptyViewTwo view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
