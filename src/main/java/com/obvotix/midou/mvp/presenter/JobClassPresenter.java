/*
 * Loads the jobs of one class, given by the caller, page by page for a JobClassView. Paging
 * mirrors the home list: a refresh resets the counter to 0, each non-empty page advances it, and
 * an empty page leaves it unchanged. Unlike the home list, position is sent empty and the
 * subscription ends when the activity reaches DESTROY.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.obvotix.midou.app.utils.AppUtils;
import com.obvotix.midou.contract.JobClassView;
import com.obvotix.midou.contract.JobClassModel;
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

public class JobClassPresenter extends BasePresenter<JobClassModel,JobClassView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private boolean firstLoad = true;
    /**
     * Next page to request; successive refresh and load-more calls on this presenter share it.
     */
    private int page = 0;

    public JobClassPresenter(JobClassModel model, JobClassView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * jobClass is used as the class filter exactly as given; boo true resets paging, while false
     * continues from the stored page.
     */
    public void loadJobsByClass(boolean boo,String jobClass){
        if(boo){
            unDispose();
            page = 0;
        }
        Map<String,String> params = new HashMap<>();
        params.put("class",jobClass);
        params.put("search","");
        params.put("sort","1");
        params.put("position","");
        params.put("page",String.valueOf(page));
        //语言区分
        if(AppUtils.isEnglish(application)){
            // English sends is_az "0", and any other language sends "1".
            params.put("is_az","0");
        }else{
            params.put("is_az","1");
        }
        // Up to three resubscriptions, two seconds apart. doOnSubscribe and doFinally sit below
        // retryWhen, so each fires once per call rather than once per attempt.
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
                        // A refresh finishes with stopRefresh and a load-more with showLoading,
                        // whether the request succeeded, failed or was disposed.
                        if(boo){
                            mRootView.stopRefresh();
                        }else{
                            mRootView.showLoading();
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<JobListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<JobListBean>> response) {
                        if(response.isSuccess()){
                            if(response.getData()!=null){
                                List<JobListBean> list = response.getData();
                                // Page 0 is treated like a refresh even when boo is false, so the
                                // first load-more on a new presenter also calls showJobs(true,
                                // ...).
                                if(boo || page==0){
                                    mRootView.showJobs(true,list);
                                }else{
                                    mRootView.showJobs(false,list);
                                }
                                //判断是否是最后一页
                                if(list.size()==0){
                                    // An empty page calls showRetry and leaves the page unchanged.
                                    // For example, if page 3 is sent and 0 items come back, the
                                    // next load-more asks for 3 again; 8 items would have moved
                                    // page to 4.
                                    mRootView.showRetry();
                                }else{
                                    page++;
                                }
                            }else{
                                // Null data at page 0 only ends the refresh; beyond page 0, a
                                // refresh gets showEmpty and a load-more gets showError.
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
                            // A non-success response shows the server message and leaves the page
                            // counter unchanged.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }
}
