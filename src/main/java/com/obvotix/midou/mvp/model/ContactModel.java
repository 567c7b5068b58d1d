/*
 * Model for the contact list screen. Apart from the repository manager in BaseModel it holds no
 * state, and it returns the service Observable untouched. Subscription, threading and error
 * handling are left to the caller, as is handling a response whose list is empty.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.ContactListModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

/**
 * Loads contacted jobs through ApiService.getContactList.
 */
public class ContactModel extends BaseModel implements ContactListModel {
    Gson gson;
    Application application;

    public ContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<JobListBean>>> getContactList(Map<String, String> map) {


        // ApiService is requested from the repository manager on every call, and the service
        // method runs immediately. Wrapping it in just and flattening with an identity function
        // yields exactly the emissions of that service Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getContactList(map)).flatMap(new Function<Observable<BaseResponse<List<JobListBean>>>, ObservableSource<BaseResponse<List<JobListBean>>>>() {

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
