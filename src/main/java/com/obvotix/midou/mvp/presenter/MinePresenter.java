/*
 * Loads the current user's profile and passes it to the view. requestUserInfo sends an empty
 * parameter map to the model and runs the call on the IO scheduler with retries. It observes the
 * result on the main thread and stops when the fragment's view is destroyed. Only a successful
 * response reaches the view; an unsuccessful one is dropped without feedback, and stream errors go
 * to errorHandler.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.obvotix.midou.contract.MineModel;
import com.obvotix.midou.contract.UserInfoView;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MinePresenter extends BasePresenter<MineModel, UserInfoView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public MinePresenter(MineModel model, UserInfoView rootView) {
        super(model, rootView);
    }


    /**
     * 用户信息
     */
    public void requestUserInfo() {
        // Empty map: this presenter adds no parameters to the model call.
        HashMap<String, String> map = new HashMap<>();
        this.mModel.getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(this.mRootView,
                        FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // getData is passed through as-is, so a successful response with null
                            // data reaches showUser as null.
                            mRootView.showUser(baseResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after BasePresenter's teardown; a subscriber created earlier still holds its own
        // reference to the handler.
        this.errorHandler = null;
    }
}
