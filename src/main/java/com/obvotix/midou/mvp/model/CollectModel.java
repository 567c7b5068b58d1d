/*
 * Fetches the collect list as JobListBean items by forwarding a parameter map to
 * ApiService.getCollectList. The resulting Observable is returned unsubscribed, so the caller
 * picks schedulers and handles errors, including an empty or missing list in the response.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.CollectListModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class CollectModel extends BaseModel implements CollectListModel {
    Gson gson;
    Application application;

    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<JobListBean>>> getCollectList(Map<String, String> map) {


        // The identity flatMap only unwraps what just wrapped, so the output matches the service
        // Observable. The map is sent as is, so paging or filter keys must already be in it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getCollectList(map)).flatMap(new Function<Observable<BaseResponse<List<JobListBean>>>, ObservableSource<BaseResponse<List<JobListBean>>>>() {

            public ObservableSource<BaseResponse<List<JobListBean>>> apply(Observable<BaseResponse<List<JobListBean>>> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });


    }

    /**
     * No model-specific cleanup. Teardown is entirely BaseModel's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
