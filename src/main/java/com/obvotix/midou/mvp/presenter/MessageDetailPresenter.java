/*
 * Fetches one private message by id and hands it to the view. loadMessageDetail sends the id to
 * the model under the key msg_id and runs the request on the IO scheduler with retries. It shows a
 * loading indicator around the request and delivers the result on the main thread. An unsuccessful
 * response is shown as its message text instead of data. The stream is tied to the view's
 * lifecycle, and errors go to the RxErrorHandler held in errorHandler.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.obvotix.midou.contract.MessageInfoModel;
import com.obvotix.midou.contract.MessageInfoView;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.MessageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MessageDetailPresenter extends BasePresenter<MessageInfoModel, MessageInfoView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MessageDetailPresenter(MessageInfoModel model, MessageInfoView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after BasePresenter's own teardown; subscribers created earlier keep the handler
        // they captured at construction.
        this.errorHandler = null;
    }

    /**
     * 获取私信详情
     */
    public void loadMessageDetail(String msgId) {
        Map<String, String> map = new HashMap<>();
        map.put("msg_id", msgId);
        mModel.mgsInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MessageBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
