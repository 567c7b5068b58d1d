/*
 * Sends and fetches one account appeal through the model, keyed by the id that AppPrefs returns
 * for the current application. Both methods follow the same path: build a parameter map and run
 * the model call on the io scheduler with retry. The view's loading state shows on subscribe and
 * hides when the stream ends. The response reaches the view on the main thread while the view's
 * lifecycle is active. A successful submit closes the view's dialog, a successful load passes the
 * data on, and an unsuccessful response shows its message.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.contract.AppealModel;
import com.obvotix.midou.contract.AppealView;
import com.obvotix.midou.mvp.model.entity.AppealBean;
import com.obvotix.midou.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccountAppealPresenter extends BasePresenter<AppealModel, AppealView> {

    /**
     * These fields are not assigned in this class; errorHandler and application must be set before
     * either request method runs, because both methods read them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccountAppealPresenter(AppealModel model, AppealView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown, so a request started after onDestroy would
        // pass null to AppPrefs and to the subscriber.
        this.errorHandler = null;
        this.application = null;
    }

    public void submitAppeal(String content) {
        String uid = AppPrefs.getCurrentPhoneId(application);
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("content", content);
        // The second subscribeOn, placed after doOnSubscribe, makes showLoading run on the main
        // thread, while the first subscribeOn keeps the model call itself on io.
        mModel.appeal(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse res) {
                        // Success closes the dialog without any message; only the failure branch
                        // shows text.
                        if (res.isSuccess()) {
                            mRootView.dismissDialog();
                        } else {
                            mRootView.showMessage(res.getMsg());
                        }
                    }
                });
    }

    public void loadAppeal() {
        String uid = AppPrefs.getCurrentPhoneId(application);
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        mModel.getAppeal(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AppealBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AppealBean> res) {
                        if (res.isSuccess()) {
                            mRootView.showAppeal(res.getData());
                        } else {
                            mRootView.showMessage(res.getMsg());
                        }
                    }
                });
    }
}
