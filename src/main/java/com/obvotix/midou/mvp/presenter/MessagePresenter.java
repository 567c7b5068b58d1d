/*
 * Loads the message list page by page and tells the view whether to replace or extend what it
 * shows. requestMessages sends the current page number to the model; a refresh first calls
 * unDispose and resets the page to 0. The page counter advances only when a successful response
 * carries a non-empty list, so the next non-refresh call asks for the following page. Requests are
 * retried, observed on the main thread and disposed when the fragment's view is destroyed.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.obvotix.midou.contract.MessageListModel;
import com.obvotix.midou.contract.MessageListView;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.MessageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MessagePresenter extends BasePresenter<MessageListModel, MessageListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Zero-based page number sent as the page parameter. Refreshes reset it, and onNext advances
     * it on the main thread.
     */
    private int pageIndex = 0;


    public MessagePresenter(MessageListModel model, MessageListView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 请求消息列表
     *
     * @param isRefresh 是否下拉刷新
     */
    public void requestMessages(final boolean isRefresh) {
        // A refresh starts over: unDispose is called before the counter returns to 0, so the
        // request below asks for page 0.
        if (isRefresh) {
            unDispose();
            this.pageIndex = 0;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(this.pageIndex));
        this.mModel.mgsList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after completion, error or disposal. A refresh call ends with
                        // hideLoading and a paging call ends with showLoading.
                        if (isRefresh) {
                            mRootView.hideLoading();
                        } else {
                            mRootView.showLoading();
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(this.mRootView,
                        FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MessageBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MessageBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (baseResponse.getData() != null) {
                                List<MessageBean> messageList = baseResponse.getData();
                                // The first argument is true for a refresh or for page 0. Example:
                                // a first load with pageIndex 0 returns 10 items, so
                                // showMessages(true, …) runs and pageIndex becomes 1; the next
                                // paging call then sends page "1" and gets showMessages(false, …).
                                if (isRefresh || pageIndex == 0) {
                                    mRootView.showMessages(true, messageList);
                                } else {
                                    mRootView.showMessages(false, messageList);
                                }
                                // An empty list leaves pageIndex unchanged, so a later paging call
                                // requests the same page again.
                                if (messageList.size() == 0) {
                                    mRootView.showRetry();
                                } else {
                                    pageIndex++;
                                }
                            } else {
                                // With null data, page 0 only stops the refresh. Past page 0, a
                                // refresh shows the empty state and a paging call shows the error
                                // state.
                                if (pageIndex == 0) {
                                    mRootView.stopRefresh();
                                } else {
                                    if (isRefresh) {
                                        mRootView.showEmpty();
                                    } else {
                                        mRootView.showError();
                                    }
                                }
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
