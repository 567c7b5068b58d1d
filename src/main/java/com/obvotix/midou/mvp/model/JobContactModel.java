/*
 * Model for the job-contact screen with two independent calls. One records a contact through
 * getAddContact and returns a plain BaseResponse. The other loads recommended jobs as JobListBean
 * items. Each forwards the caller's map unchanged and returns the service Observable without
 * subscribing, and the two share no state, so they can run in any order.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class JobContactModel extends BaseModel implements com.obvotix.midou.contract.JobContactModel {
    Gson gson;
    Application application;

    public JobContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getAddContact(Map<String, String> map) {
        // The service Observable is wrapped by just and unwrapped by the identity flatMap, so only
        // the BaseResponse status comes through, with no typed payload. The same endpoint is
        // reached from JobDetailModel.getAddContact.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getAddContact(map)).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {

            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<List<JobListBean>>> getRecommendContactList(Map<String, String> map) {


        // Same pass-through pattern, typed to a JobListBean list. The request is built when this
        // method runs, and it is sent on the caller's subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getRecommendContactList(map)).flatMap(new Function<Observable<BaseResponse<List<JobListBean>>>, ObservableSource<BaseResponse<List<JobListBean>>>>() {

            public ObservableSource<BaseResponse<List<JobListBean>>> apply(Observable<BaseResponse<List<JobListBean>>> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });


    }

    /**
     * Teardown is left to BaseModel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
