/*
 * Sends an edit of the user's profile. updateUser puts six string fields into a map, and the
 * model's upUser call runs on the io scheduler with retries before its reply is handled on the
 * main thread. A successful reply shows a confirmation and asks the view to reload; any other
 * reply shows the server's message. Loading is shown at subscription and hidden in doFinally, and
 * the request is bound to the view's lifecycle.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.obvotix.midou.contract.UpUserModel;
import com.obvotix.midou.contract.ReloadView;
import com.obvotix.midou.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class JobInfoPresenter extends BasePresenter<UpUserModel, ReloadView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public JobInfoPresenter(UpUserModel model, ReloadView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only errorHandler is released here, and updateUser passes it to its subscriber, so
        // updateUser must not be called after onDestroy.
        this.errorHandler = null;
    }

    /**
     * 修改个人信息
     *
     * @param sex
     * @param age
     * @param school
     * @param introduce
     */
    public void updateUser(String sex, String age, String school, String introduce, String name, String image) {
        // All six arguments, name and image included, are sent as given under keys matching their
        // parameter names, with no validation here.
        Map<String, String> map = new HashMap<>();
        map.put("sex", sex);
        map.put("age", age);
        map.put("school", school);
        map.put("introduce", introduce);
        map.put("image", image);
        map.put("name", name);
        mModel.upUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // reload runs only after the server confirms the change; a failed reply
                        // leaves the view as it was apart from the message.
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("修改成功！");
                            mRootView.reload();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
