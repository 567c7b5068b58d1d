/*
 * Pages through the model's contact list and hands each page to the view, replacing the shown list
 * on refresh and appending to it on load-more. A page counter shared across calls is reset to 0 by
 * refresh and incremented after each successful non-empty page. The request runs on io with retry
 * and delivers on the main thread. It always ends the matching refresh or load-more indicator in
 * doFinally, and is bound to the view's DESTROY event.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.obvotix.midou.contract.ContactListModel;
import com.obvotix.midou.contract.ContactListView;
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

public class ContactPresenter extends BasePresenter<ContactListModel, ContactListView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private boolean firstLoad = true;
    /**
     * The next page to request, counting up from 0. Empty pages, null data and failed responses
     * leave it unchanged, so a later load-more repeats the same page.
     */
    private int page = 0;

    public ContactPresenter(ContactListModel model, ContactListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadContactList(boolean refresh) {
        if (refresh) {
            unDispose();
            page = 0;
        }
        Map<String, String> params = new HashMap<>();
        // The page value is copied into the request here, so later changes to the field do not
        // alter this request.
        params.put("page", String.valueOf(page));
        mModel.getContactList(params).subscribeOn(Schedulers.io())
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
                                List<JobListBean> coupons = res.getData();
                                // A load-more replaces the list rather than appending while page
                                // is still 0, as when no non-empty page has arrived yet.
                                if (refresh || page == 0) {
                                    //刷新操作
                                    mRootView.showJobs(true, coupons);
                                } else {
                                    mRootView.showJobs(false, coupons);
                                }
                                if (coupons.size() == 0) {
                                    mRootView.showRetry();
                                } else {
                                    // Increments the field as it stands when the response arrives.
                                    // For example, a page-1 response with the field at 1 leaves it
                                    // at 2, so the next load-more asks for page 2.
                                    page++;
                                }
                            } else {
                                // Checked when the response arrives, so this branch follows the
                                // field's value at that moment rather than the page that was
                                // requested.
                                if (page == 0) {
                                    //刷新取消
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
