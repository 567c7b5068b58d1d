/*
 * Job-category model holding no state beyond the repository manager in BaseModel. Its list request
 * returns the service Observable unsubscribed, leaving threading and error handling to the
 * presenter.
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

/**
 * Implements JobClassModel using the shared getJoblist endpoint. Any category filtering
 * depends entirely on the map the caller supplies.
 */
public class JobClassModel extends BaseModel implements com.obvotix.midou.contract.JobClassModel {
    Gson gson;
    Application application;

    public JobClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<JobListBean>>> getJoblist(Map<String, String> map) {
        // Identical to HomeModel.getJoblist: the service method runs as soon as this is called,
        // and the identity flatMap returns its Observable unchanged. Two screens using the same
        // map will therefore get the same request.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getJoblist(map)).flatMap(new Function<Observable<BaseResponse<List<JobListBean>>>, ObservableSource<BaseResponse<List<JobListBean>>>>() {

            public ObservableSource<BaseResponse<List<JobListBean>>> apply(Observable<BaseResponse<List<JobListBean>>> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }

    /**
     * Nothing beyond BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
