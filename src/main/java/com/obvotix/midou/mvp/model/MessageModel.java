/*
 * Supplies the message list to MessageListModel callers. It asks the repository manager for the
 * ApiService Retrofit interface and returns that service's mgsList observable.
 * MessageModelMembersInjector fills the gson and application fields after construction, and
 * onDestroy only defers to BaseModel.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.MessageListModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.MessageBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class MessageModel extends BaseModel implements MessageListModel {

    Gson gson;
    Application application;

    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 消息列表
     */
    @Override
    public Observable<BaseResponse<List<MessageBean>>> mgsList(Map<String, String> params) {
        // The service method is invoked as soon as mgsList runs, with the params map passed
        // through as given. The flatMap returns its input unchanged, so subscribers receive
        // exactly what ApiService.mgsList emits, including its errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).mgsList(params)).flatMap(new Function<Observable<BaseResponse<List<MessageBean>>>, ObservableSource<BaseResponse<List<MessageBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<MessageBean>>> apply(Observable<BaseResponse<List<MessageBean>>> apiResponseObservable) throws Exception {
                return apiResponseObservable;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
