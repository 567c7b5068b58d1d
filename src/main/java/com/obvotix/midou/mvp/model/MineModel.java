/*
 * Fetches user info for callers of the contract MineModel interface. That interface shares this
 * class's simple name, so it is written fully qualified. getUserInfo obtains ApiService from the
 * repository manager and hands back the service's observable. Nothing in this class assigns the
 * gson and application fields.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.UserBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class MineModel extends BaseModel implements com.obvotix.midou.contract.MineModel {

    Gson gson;
    Application application;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取用户信息
     */
    @Override
    public Observable<BaseResponse<UserBean>> getUserInfo(Map<String, String> params) {
        // Observable.just wraps the service's observable and the identity flatMap unwraps it. The
        // result therefore emits the same BaseResponse items and errors as ApiService.getUserInfo,
        // with the params map forwarded untouched.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getUserInfo(params)).flatMap(new Function<Observable<BaseResponse<UserBean>>, ObservableSource<BaseResponse<UserBean>>>() {
            @Override
            public ObservableSource<BaseResponse<UserBean>> apply(Observable<BaseResponse<UserBean>> apiResponseObservable) throws Exception {
                return apiResponseObservable;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
