/*
 * Model for the job detail screen. It fetches one job's JobInfoBean and exposes three status-only
 * calls: collect, remove collect, and add contact. Each method sends the caller's map unchanged to
 * its own ApiService endpoint and returns that Observable unsubscribed. Because the calls share no
 * state, the presenter must keep its own view of whether the job is collected and pick getCollect
 * or getDelCollect to match.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class JobDetailModel extends BaseModel implements com.obvotix.midou.contract.JobDetailModel {
    Gson gson;
    Application application;

    public JobDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<JobInfoBean>> getJobInfo(Map<String, String> map) {
        // Identity flatMap over a just-wrapped service Observable, so the result emits the
        // BaseResponse carrying the JobInfoBean. The map must already identify the job.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getJobInfo(map)).flatMap(new Function<Observable<BaseResponse<JobInfoBean>>, ObservableSource<BaseResponse<JobInfoBean>>>() {

            public ObservableSource<BaseResponse<JobInfoBean>> apply(Observable<BaseResponse<JobInfoBean>> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse> getCollect(Map<String, String> map) {

        // Returns a raw BaseResponse, so success can only be read from its status fields. A second
        // call with the same map is simply sent again, because this method does nothing to prevent
        // repeats.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getCollect(map)).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {

            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });

    }

    @Override
    public Observable<BaseResponse> getDelCollect(Map<String, String> map) {
        // The counterpart to getCollect, using the same pass-through pattern. Nothing here checks
        // whether the job was collected first.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getDelCollect(map)).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {

            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse> getAddContact(Map<String, String> map) {
        // Reaches the same getAddContact endpoint as JobContactModel, so changes to that
        // endpoint's parameters affect both screens.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getAddContact(map)).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {

            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }

    /**
     * No resources beyond BaseModel's to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
