/*
 * Handles phone login through three requests: asking for an SMS code, checking a one-key login
 * token, and logging in with phone and code. Each request builds a small map, runs on io with
 * retries and reports its result on the main thread. loginWithCode saves the token and user info
 * through AppPrefs before the view receives the user. oneKeyLogin reports a success, a failed
 * reply and a stream error through showResult.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.utils.JsonUtils;
import com.obvotix.midou.contract.LoginModel;
import com.obvotix.midou.contract.LoginView;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.model.entity.VerifyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LoginPresenter extends BasePresenter<LoginModel, LoginView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LoginPresenter(LoginModel model, LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // errorHandler is handed to every subscriber here, so no login request should start after
        // onDestroy has nulled it.
        this.errorHandler = null;
    }

    /**
     * 请求验证码
     *
     * @param phone
     */
    public void requestVerifyCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        mModel.sendSms(map)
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
                        if (baseResponse.isSuccess()) {
                            // showCodeSent runs only for a successful reply; a failed reply shows
                            // the server's message instead.
                            mRootView.showCodeSent();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 确定一键登录
     *
     * @param ymToken
     */
    public void oneKeyLogin(String ymToken) {
        Map<String, String> map = new HashMap<>();
        map.put("ymtoken", ymToken);
        // Nothing is shown at subscription for this request, but doFinally still calls
        // hideLoading.
        mModel.verifyOneKeyLogin(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse<VerifyBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VerifyBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<VerifyBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // On success the second argument of showResult is the verified phone;
                            // on failure it is a message, so the view must read it according to
                            // the boolean.
                            mRootView.showResult(true, baseResponse.getData().getPhone());
                        } else {
                            mRootView.showResult(false, baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets errorHandler process the error first, and then the
                        // view gets a failure result with a fixed fallback text. This runs only
                        // once retries are used up, because retryWhen sits upstream.
                        super.onError(t);
                        mRootView.showResult(false, "一键登录失败已切换到其他登录方式");

                    }
                });
    }

    /**
     * 登录
     *
     * @param phone
     * @param code
     */
    public void loginWithCode(String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        mModel.login(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse<UserBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The token and the user info are saved before showUser, so anything
                            // the view starts from showUser already sees the new session; the info
                            // is stored as JSON text.
                            AppPrefs.setCurrentToken(mRootView.getContext(), baseResponse.getData().getToken());
                            AppPrefs.setCurrentUserInfo(mRootView.getContext(), JsonUtils.toJson(baseResponse.getData().getInfo()));
                            mRootView.showUser(baseResponse.getData());
                        } else if ("3".equals(baseResponse.getCode())) {
                            mRootView.onAccountFrozen();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
