/*
 * Login-screen model with three request methods: sending an SMS code, the one-key verification,
 * and login returning a UserBean. Each forwards the caller's map unchanged to ApiService and
 * returns the service Observable unsubscribed. The model keeps no login state between calls, so
 * any ordering, such as requesting a code before logging in with it, is up to the presenter.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.model.entity.VerifyBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class LoginModel extends BaseModel implements com.obvotix.midou.contract.LoginModel {
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> sendSms(Map<String, String> map) {

        // The interface name sendSms and the service name sendCode differ. Renaming either side
        // means updating this mapping. The identity flatMap returns the service's status-only
        // BaseResponse unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).sendCode(map)).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<VerifyBean>> verifyOneKeyLogin(Map<String, String> map) {
        // verifyOneKeyLogin calls ApiService.verifysLogin and yields a VerifyBean. This is a
        // separate endpoint from login below.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).verifysLogin(map)).flatMap(new Function<Observable<BaseResponse<VerifyBean>>, ObservableSource<BaseResponse<VerifyBean>>>() {

            public ObservableSource<BaseResponse<VerifyBean>> apply(Observable<BaseResponse<VerifyBean>> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<UserBean>> login(Map<String, String> map) {
        // Same pass-through pattern, typed so the response carries a UserBean. Storing the
        // returned user is left entirely to the caller.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).login(map)).flatMap(new Function<Observable<BaseResponse<UserBean>>, ObservableSource<BaseResponse<UserBean>>>() {
            public ObservableSource<BaseResponse<UserBean>> apply(Observable<BaseResponse<UserBean>> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
