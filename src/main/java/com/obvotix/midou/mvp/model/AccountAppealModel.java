/*
 * Model layer for account appeals: it submits an appeal and fetches the stored appeal through the
 * ApiService that the repository manager supplies. Both methods pass the caller's parameter map
 * through unchanged. They return the service's Observable without subscribing, so the presenter
 * decides when the request runs and on which threads. Nothing is cached or shared between the two
 * calls.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.AppealModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.AppealBean;
import com.obvotix.midou.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class AccountAppealModel extends BaseModel implements AppealModel {
    Gson gson;
    Application application;

    public AccountAppealModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> appeal(Map<String, String> map) {
        // Observable.just wraps the service Observable and the identity flatMap unwraps it again,
        // so subscribers see the same BaseResponse the service emits. The service method itself is
        // invoked as soon as appeal is called, not on subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).appeal(map)).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {

            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<AppealBean>> getAppeal(Map<String, String> map) {
        // Same wrap-and-unwrap as appeal, typed so the response carries an AppealBean payload. The
        // map must already hold whatever keys the endpoint expects, because nothing is added here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getAppeal(map)).flatMap(new Function<Observable<BaseResponse<AppealBean>>, ObservableSource<BaseResponse<AppealBean>>>() {

            public ObservableSource<BaseResponse<AppealBean>> apply(Observable<BaseResponse<AppealBean>> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }

    /**
     * Adds nothing beyond BaseModel's teardown. Any resource this model comes to hold would need
     * releasing here before the super call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
