/*
 * Main-screen model that fetches configuration through ApiService.getConfig. It forwards the
 * caller's map and returns an unsubscribed Observable of a BaseResponse carrying a ConfigBean.
 * Nothing is cached, so each call sends a fresh request once subscribed.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.ConfigModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.ConfigBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class MainModel extends BaseModel implements ConfigModel {
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Relies entirely on BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ConfigBean>> getConfig(Map<String, String> map) {
        // Observable.just around the service Observable plus an identity flatMap yields the same
        // emissions as calling getConfig directly. ApiService is fetched from the repository
        // manager on each call.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getConfig(map)).flatMap(new Function<Observable<BaseResponse<ConfigBean>>, ObservableSource<BaseResponse<ConfigBean>>>() {

            public ObservableSource<BaseResponse<ConfigBean>> apply(Observable<BaseResponse<ConfigBean>> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }
}
