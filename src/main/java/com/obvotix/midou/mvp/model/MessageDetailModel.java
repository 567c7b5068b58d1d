/*
 * Message-detail model that loads one message through ApiService.mgsInfo. It forwards the caller's
 * map unchanged and returns an unsubscribed Observable of a BaseResponse carrying a MessageBean.
 * Choosing the message depends entirely on the keys in that map.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.MessageInfoModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.MessageBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class MessageDetailModel extends BaseModel implements MessageInfoModel {
    Gson gson;
    Application application;

    public MessageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Adds no cleanup of its own beyond BaseModel's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<MessageBean>> mgsInfo(Map<String, String> map) {
        // The wrap-and-unwrap is a pass-through, so subscribers receive the service response
        // unchanged. The service method runs when mgsInfo is called, and the request is sent when
        // the caller subscribes.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).mgsInfo(map)).flatMap(new Function<Observable<BaseResponse<MessageBean>>, ObservableSource<BaseResponse<MessageBean>>>() {

            public ObservableSource<BaseResponse<MessageBean>> apply(Observable<BaseResponse<MessageBean>> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });
    }
}
