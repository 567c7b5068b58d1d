/*
 * Pages through the model's collect list and hands each page to the view, replacing the shown list
 * on refresh and appending to it on load-more. The page field is shared across calls: refresh
 * resets it to 0, and a successful non-empty page moves it one past the page that was requested.
 * Each request runs on io with retry and delivers on the main thread. It ends the matching refresh
 * or load-more indicator whatever the outcome, and stops at the view's DESTROY event.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.obvotix.midou.contract.CollectListModel;
import com.obvotix.midou.contract.CollectListView;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CollectPresenter extends BasePresenter<CollectListModel, CollectListView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private boolean firstLoad = true;
    /**
     * The next page to request, starting at 0. An empty page, null data or a failed response
     * leaves it unchanged, so the next load-more asks for the same page again.
     */
    private int page = 0;

    public CollectPresenter(CollectListModel model, CollectListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadCollectList(boolean refresh) {
        if (refresh) {
            unDispose();
            page = 0;
        }
        Map<String, String> params = new HashMap<>();
        // The requested page is captured here, and when the response arrives the next page is
        // derived from this captured value, not from the field.
        params.put("page", String.valueOf(page));
        mModel.getCollectList(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (firstLoad) {
                        firstLoad = false;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh) {
                        mRootView.finishRefresh();
                    } else {
                        mRootView.finishLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<JobListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<JobListBean>> res) {
                        if (res.isSuccess()) {
                            if (res.getData() != null) {
                                List<JobListBean> papers = res.getData();
                                // A load-more also replaces the list when page is still 0, for
                                // example after an earlier first page came back empty.
                                if (refresh || page == 0) {
                                    //刷新操作
                                    mRootView.showJobs(true, papers);
                                } else {
                                    mRootView.showJobs(false, papers);
                                }
                                if (papers.size() == 0) {
                                    mRootView.showRetry();
                                } else {
                                    // Example: a request sent with page 2 sets page to 3, even if
                                    // the field changed while the request was in flight.
                                    page = Integer.parseInt(params.get("page")) + 1;
                                }
                            } else {
                                // page is read when the response arrives, so these branches follow
                                // the field's value at that time, not at the time of the request.
                                if (page == 0) {
                                    mRootView.stopRefresh();
                                } else {
                                    if (refresh) {
                                        mRootView.showEmpty();
                                    } else {
                                        mRootView.showError();
                                    }
                                }
                            }
                        } else {
                            mRootView.showMessage(res.getMsg());
                        }
                    }
                });
    }
}
