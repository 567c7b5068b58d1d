/*
 * Presenter shell that pairs PhoneAttrModel with PhoneAttrView through BasePresenter. It issues no
 * requests of its own; its four package-private fields stay open for assignment after
 * construction, and onDestroy only defers to BasePresenter.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.PhoneAttrModel;
import com.obvotix.midou.contract.PhoneAttrView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PhoneAttrPresenter extends BasePresenter<PhoneAttrModel, PhoneAttrView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PhoneAttrPresenter(PhoneAttrModel model, PhoneAttrView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
