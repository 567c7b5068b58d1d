/*
 * Presenter shell linking ZxingModel and ZxingView through BasePresenter, with no request methods.
 * Its four injectable fields are package-private and non-final, and onDestroy does nothing beyond
 * BasePresenter's teardown.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.ZxingModel;
import com.obvotix.midou.contract.ZxingView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ZxingPresenter extends BasePresenter<ZxingModel, ZxingView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ZxingPresenter(ZxingModel model, ZxingView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
