/*
 * Home-screen model that loads jobs through ApiService.getJoblist. The caller's parameter map goes
 * through unchanged, and the list comes back as an unsubscribed Observable of BaseResponse holding
 * JobListBean items. The same endpoint is also used by JobClassModel and JobListModel, so a change
 * to it affects all three screens.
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

public class HomeModel extends BaseModel implements com.obvotix.midou.contract.HomeModel {
    Gson gson;
    Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<JobListBean>>> getJoblist(Map<String, String> map) {

        // Wrapping the service Observable in just and flattening it with an identity function
        // changes nothing about what is emitted. Paging or filter values must already be in the
        // map.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getJoblist(map)).flatMap(new Function<Observable<BaseResponse<List<JobListBean>>>, ObservableSource<BaseResponse<List<JobListBean>>>>() {

            public ObservableSource<BaseResponse<List<JobListBean>>> apply(Observable<BaseResponse<List<JobListBean>>> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
