/*
 * Model behind the flash screen's alive request. It forwards a parameter map to ApiService.alive
 * and returns an Observable whose BaseResponse carries an InfoBean. Nothing subscribes here, so
 * the screen controls when the call happens and how a failure is reported.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.AliveModel;
import com.obvotix.midou.mvp.model.api.service.ApiService;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.InfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class FlashModel extends BaseModel implements AliveModel {
    Gson gson;
    Application application;

    public FlashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<InfoBean>> alive(Map<String, String> map) {

        // The just-then-identity-flatMap pair is a pass-through, so the result behaves like the
        // service Observable. The one difference is that the service method is invoked
        // immediately, when alive is called.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).alive(map)).flatMap(new Function<Observable<BaseResponse<InfoBean>>, ObservableSource<BaseResponse<InfoBean>>>() {

            public ObservableSource<BaseResponse<InfoBean>> apply(Observable<BaseResponse<InfoBean>> mBaseResponseObservable) throws Exception {
                return mBaseResponseObservable;
            }
        });

    }

    /**
     * Only BaseModel's teardown runs. This model keeps no subscriptions of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
