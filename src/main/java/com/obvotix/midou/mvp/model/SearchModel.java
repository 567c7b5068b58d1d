/*
 * Serves job search results. getJoblist passes the query map to ApiService.getJoblist, reached
 * through the repository manager, and returns that observable. The class names the contract
 * SearchModel in full because the two types share a simple name. onDestroy adds nothing beyond
 * BaseModel.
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

public class SearchModel extends BaseModel implements com.obvotix.midou.contract.SearchModel {

    Gson gson;
    Application application;

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<JobListBean>>> getJoblist(Map<String, String> params) {
        // Wrapping with just and flattening with an identity function leaves the stream exactly as
        // ApiService returns it. Nothing is added to or checked in params here, so the caller must
        // supply every parameter.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getJoblist(params)).flatMap(new Function<Observable<BaseResponse<List<JobListBean>>>, ObservableSource<BaseResponse<List<JobListBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<JobListBean>>> apply(Observable<BaseResponse<List<JobListBean>>> apiResponseObservable) throws Exception {
                return apiResponseObservable;
            }
        });
    }
}
