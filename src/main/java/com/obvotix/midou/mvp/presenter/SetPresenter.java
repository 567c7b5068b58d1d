/*
 * Presenter shell that connects SetModel and SetView through BasePresenter. It adds no request
 * logic; its four package-private fields are left for outside assignment, and onDestroy simply
 * calls the base teardown.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.SetModel;
import com.obvotix.midou.contract.SetView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SetPresenter extends BasePresenter<SetModel, SetView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SetPresenter(SetModel model, SetView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
