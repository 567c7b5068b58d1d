/*
 * Sends profile changes to the server through ApiService. uploadImage sends a list of multipart
 * parts, and upUser sends a map of string fields. Both methods obtain the Retrofit service from
 * the repository manager on each call and return its observable as is. Nothing in this class
 * assigns the gson and application fields.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.UploadModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.UploadResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Implements UploadModel for the profile screen (UserInfoActivity).
 */
public class UserInfoModel extends BaseModel implements UploadModel {

    Gson gson;
    Application application;

    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<UploadResponse> uploadImage(List<MultipartBody.Part> partList) {
        // The identity flatMap forwards the UploadResponse stream unchanged. The part list is
        // handed to the service without inspection, so an empty or null list goes through as
        // given.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImage(partList)).flatMap(new Function<Observable<UploadResponse>, ObservableSource<UploadResponse>>() {
            @Override
            public ObservableSource<UploadResponse> apply(Observable<UploadResponse> apiResponseObservable) throws Exception {
                return apiResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse> upUser(Map<String, String> param) {
        // This uses the same pass-through as uploadImage, but the result is a raw BaseResponse
        // with no type argument, so callers read its payload without generic typing.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).upUser(param)).flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> apiResponseObservable) throws Exception {
                return apiResponseObservable;
            }
        });
    }

}
