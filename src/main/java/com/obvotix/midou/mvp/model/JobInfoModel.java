/*
 * Model that updates the user through ApiService.upUser, passing the caller's map through
 * unchanged. It returns an Observable of a plain BaseResponse without subscribing. Any fields to
 * change, and any checks on them, must already be in the map.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.UpUserModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class JobInfoModel extends BaseModel implements UpUserModel {
    Gson gson;
    Application application;

    public JobInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Teardown is BaseModel's alone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> upUser(Map<String, String> map) {

        // The just wrapper and identity flatMap leave the service Observable's emissions
        // unchanged. The service method is invoked immediately, so an exception thrown while
        // building the request surfaces here rather than on subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).upUser(map)).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {

            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });

    }
}
