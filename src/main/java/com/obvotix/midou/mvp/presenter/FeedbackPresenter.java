/*
 * Ties the feedback model and view together through the base presenter and issues no requests of
 * its own, so all of its lifecycle handling comes from BasePresenter.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.contract.FeedbackModel;
import com.obvotix.midou.contract.FeedbackView;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FeedbackPresenter extends BasePresenter<FeedbackModel, FeedbackView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public FeedbackPresenter(FeedbackModel model, FeedbackView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears none of its own fields, unlike the appeal and list presenters.
        super.onDestroy();
    }
}
