/*
 * Connects an H5Model and an H5View through BasePresenter and issues no requests of its own.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.H5Model;
import com.obvotix.midou.contract.H5View;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class H5Presenter extends BasePresenter<H5Model,H5View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public H5Presenter(H5Model model, H5View view) {
        super(model, view);
    }

    /**
     * Only defers to the base teardown; the references held in the fields are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
