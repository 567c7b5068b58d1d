/*
 * Loads the home job list page by page and hands each page to a HomeView. A refresh restarts at
 * page 0. A load-more call sends the current page counter, which advances after each non-empty
 * page and stays put on an empty one. The request runs on io, retries up to three times, delivers
 * on the main thread and is dropped when the fragment view is destroyed.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.obvotix.midou.app.utils.AppUtils;
import com.obvotix.midou.contract.HomeView;
import com.obvotix.midou.contract.HomeModel;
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

public class HomePresenter extends BasePresenter<HomeModel,HomeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private boolean firstLoad = true;
    /**
     * Index of the next page to request, starting at 0; a refresh resets it, and it rises by one
     * only when a returned page is non-empty.
     */
    private int page = 0;

    public HomePresenter(HomeModel model, HomeView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * boo true is a refresh and false a load-more; the flag also picks which view callback ends
     * the request.
     */
    public void loadJobs(boolean boo){
        if(boo){
            // A refresh calls the base unDispose, then restarts from the first page.
            unDispose();
            page = 0;
        }
        Map<String,String> params = new HashMap<>();
        // The filters are fixed: empty class and search, with sort and position set to "1". The
        // is_az value below is "0" when the app language is English and "1" otherwise.
        params.put("class","");
        params.put("search","");
        params.put("sort","1");
        params.put("position","1");
        params.put("page",String.valueOf(page));
        //语言区分
        if(AppUtils.isEnglish(application)){
            params.put("is_az","0");
        }else{
            params.put("is_az","1");
        }
        mModel.getJoblist(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (firstLoad) {
                            firstLoad = false;
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs once after success, final error or disposal, because the retries
                        // happen above this point. A refresh ends with stopRefresh, a load-more
                        // with showLoading.
                        if(boo){
                            mRootView.stopRefresh();
                        }else{
                            mRootView.showLoading();
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<JobListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<JobListBean>> response) {
                        if(response.isSuccess()){
                            if(response.getData()!=null){
                                List<JobListBean> list = response.getData();
                                // Example: a refresh sets page 0 and ten items arrive, so
                                // showJobs(true, list) runs and page becomes 1. The next load-more
                                // sends "1" and gets five items, so showJobs(false, list) runs and
                                // page becomes 2. An empty page then calls showRetry and page
                                // stays 2.
                                if(boo || page==0){
                                    mRootView.showJobs(true,list);
                                }else{
                                    mRootView.showJobs(false,list);
                                }
                                //判断是否是最后一页
                                if(list.size()==0){
                                    mRootView.showRetry();
                                }else{
                                    page++;
                                }
                            }else{
                                // With no data, page 0 only stops the refresh; on later pages a
                                // refresh shows the empty state and a load-more the error state.
                                if(page == 0){
                                    mRootView.stopRefresh();
                                }else{
                                    if(boo){
                                        mRootView.showEmpty();
                                    }else{
                                        mRootView.showError();
                                    }
                                }
                            }
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
