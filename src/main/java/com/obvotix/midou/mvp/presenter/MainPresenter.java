/*
 * Fetches app configuration. loadConfig sends an empty parameter map to the model's getConfig,
 * runs the call on io with retries, and hands the ConfigBean to showConfig on the main thread. A
 * failed reply shows the server's message instead. Loading is shown at subscription and hidden in
 * doFinally, and the request is bound to the view's lifecycle.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.obvotix.midou.contract.ConfigModel;
import com.obvotix.midou.contract.ConfigView;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.ConfigBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<ConfigModel, ConfigView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(ConfigModel model, ConfigView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadConfig hands errorHandler to its subscriber, so loadConfig must not run after
        // onDestroy releases it.
        this.errorHandler = null;
    }

    public void loadConfig() {
        // The request takes no parameters and is sent with an empty map.
        HashMap<String, String> map = new HashMap<>();
        mModel.getConfig(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse<ConfigBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfigBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConfigBean> baseResponse) {
                        // Only a successful reply reaches showConfig, and its data is passed on
                        // unchanged.
                        if (baseResponse.isSuccess()) {
                            mRootView.showConfig(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
