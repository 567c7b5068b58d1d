/*
 * Runs a paged job search and feeds each page of results to the view. search builds the query from
 * the category, the search text, fixed sort and position values, the current page and a language
 * flag. It then requests the model's job list on IO with retries. Results arrive on the main
 * thread and follow the message list's paging rules: replace on refresh or page 0, append
 * otherwise, and advance the page only on a non-empty list. The stream ends when the activity is
 * destroyed.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.obvotix.midou.app.utils.AppUtils;
import com.obvotix.midou.contract.SearchModel;
import com.obvotix.midou.contract.SearchView;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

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

public class SearchPresenter extends BasePresenter<SearchModel, SearchView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Zero-based page number sent with each request. A refresh resets it, and onNext increments
     * it.
     */
    private int pageIndex = 0;
    /**
     * Starts true and becomes false at the first subscription; nothing in this class sets it back
     * to true.
     */
    private boolean isFirstLoad = true;


    public SearchPresenter(SearchModel model, SearchView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Also drops application, so a later search() passes null to AppUtils.isEnglish.
        this.application = null;
    }

    public void search(final boolean isRefresh, String search, String job_class) {
        // A refresh calls unDispose and restarts at page 0 before the parameters are built.
        if (isRefresh) {
            unDispose();
            this.pageIndex = 0;
        }
        Map<String, String> map = new HashMap<>();
        map.put("class", job_class);
        map.put("search", search);
        // Sort and position are fixed for every search: sort is always "1" and position is an
        // empty string.
        map.put("sort", "1");
        map.put("position", "");
        map.put("page", String.valueOf(this.pageIndex));
        // is_az is "0" when AppUtils.isEnglish returns true and "1" otherwise.
        if (AppUtils.isEnglish(this.application)) {
            map.put("is_az", "0");
        } else {
            map.put("is_az", "1");
        }
        this.mModel.getJoblist(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time on the main thread, because the subscribeOn
                        // that follows governs doOnSubscribe.
                        if (isFirstLoad) {
                            isFirstLoad = false;
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // After any end of the stream, a refresh stops the pull-to-refresh
                        // indicator and a paging call shows the loading view.
                        if (isRefresh) {
                            mRootView.stopRefresh();
                        } else {
                            mRootView.showLoading();
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(this.mRootView,
                        ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<JobListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<JobListBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (baseResponse.getData() != null) {
                                List<JobListBean> messageList = baseResponse.getData();
                                // Example: a refresh resets pageIndex to 0 and 20 jobs come back,
                                // so showJobs(true, …) replaces the list and pageIndex becomes 1.
                                // The next non-refresh search then sends page "1".
                                if (isRefresh || pageIndex == 0) {
                                    mRootView.showJobs(true, messageList);
                                } else {
                                    mRootView.showJobs(false, messageList);
                                }
                                // An empty page calls showRetry and keeps pageIndex, so the next
                                // paging call repeats the same page.
                                if (messageList.size() == 0) {
                                    mRootView.showRetry();
                                } else {
                                    pageIndex++;
                                }
                            } else {
                                // With null data, page 0 only stops refreshing. Otherwise a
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
