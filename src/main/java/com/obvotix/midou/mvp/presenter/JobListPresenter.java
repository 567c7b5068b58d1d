/*
 * Loads a paged job list for a fragment. loadJobList sends a class, a sort order, fixed search and
 * position values, a language flag and the current page number. pageIndex is the state shared
 * between calls: a pull-to-refresh resets it to 0, and each non-empty page advances it by one. The
 * reply's data, the page and the refresh flag decide between showJobs, showRetry, showEmpty and
 * showError. Requests are bound to the fragment's DESTROY_VIEW event.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.obvotix.midou.contract.JobListModel;
import com.obvotix.midou.contract.JobListView;
import com.obvotix.midou.app.utils.AppUtils;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class JobListPresenter extends BasePresenter<JobListModel, JobListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    private boolean firstLoad = true;//是否首次加载
    /**
     * Page number for the next request. It advances only when a page arrives non-empty, so after
     * an empty page the next load asks for the same page again.
     */
    private int pageIndex = 0;//当前请求服务器数据的页码

    @Inject
    public JobListPresenter(JobListModel model, JobListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 加载职位列表
     *
     * @param pullToRefresh
     */
    public void loadJobList(final boolean pullToRefresh, String className, String sort) {

        // A refresh drops earlier work through unDispose and restarts from page 0; a plain load
        // keeps the current page.
        if (pullToRefresh) {
            unDispose();
            pageIndex = 0;
        }
        Map<String, String> map = new HashMap<>();
        map.put("class", className);
        map.put("search", "");
        map.put("sort", sort);
        map.put("position", "2");
        map.put("page", String.valueOf(pageIndex));
        // Same language flag as the detail request: "0" for English, "1" otherwise.
        if (AppUtils.isEnglish(application)) {
            map.put("is_az", "0");
        } else {
            map.put("is_az", "1");
        }

        mModel.getJoblist(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (firstLoad) {
                        firstLoad = false;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) {
                        mRootView.stopRefresh();
                    } else {
                        mRootView.showLoading();
                    }
                })
                .compose(RxLifecycleUtils.<BaseResponse<List<JobListBean>>>bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<JobListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<JobListBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            if (listBaseResponse.getData() != null) {
                                List<JobListBean> data = listBaseResponse.getData();
                                // The first argument is true for page 0 or a refresh and false for
                                // later pages. Example: a refresh that returns 10 jobs moves
                                // pageIndex to 1, so the next plain load sends page 1 and ends in
                                // showJobs(false, ...).
                                if (pullToRefresh || pageIndex == 0) {
                                    mRootView.showJobs(true, data);
                                } else {
                                    mRootView.showJobs(false, data);
                                }
                                // An empty list still goes to showJobs first, then showRetry, and
                                // pageIndex stays where it is.
                                if (data.size() == 0) {
                                    mRootView.showRetry();
                                } else {
                                    pageIndex++;
                                }
                            } else {
                                // Null data on page 0 leads to showEmpty; on later pages the
                                // refresh flag chooses between showError and showRetry.
                                if (pageIndex == 0) {
                                    mRootView.showEmpty();
                                } else {
                                    if (pullToRefresh) {
                                        mRootView.showError();
                                    } else {
                                        mRootView.showRetry();
                                    }
                                }
                            }
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

}
