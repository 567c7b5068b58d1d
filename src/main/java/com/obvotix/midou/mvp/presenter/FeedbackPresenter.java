package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.StubModel;
import com.obvotix.midou.contract.StubView;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Issues no requests. onDestroy only runs the base teardown, and none of the fields are cleared.
 */
public class FeedbackPresenter extends BasePresenter<StubModel, StubView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public FeedbackPresenter(StubModel model, StubView rootView) {
        super(model, rootView);
        new HashMap<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
