/*
 * Lists recommended contacts page by page and submits contact details for a job, reporting both to
 * a JobContactView. loadContacts pages like the job lists, sending only the page number and
 * feeding results through showJobs. addContact posts one contact record and, on success, asks the
 * view to contact the merchant. Both requests run on io with up to three retries and deliver on
 * the main thread; the list call ends at activity DESTROY, and the submission ends with the view's
 * lifecycle.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.obvotix.midou.contract.JobContactModel;
import com.obvotix.midou.contract.JobContactView;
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

public class JobContactPresenter extends BasePresenter<JobContactModel,JobContactView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private boolean firstLoad = true;
    /**
     * Next contact page to request; it is reset to 0 on refresh and advanced only by a non-empty
     * page.
     */
    private int page = 0;

    public JobContactPresenter(JobContactModel model, JobContactView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, only the error handler reference is cleared.
        super.onDestroy();
        this.errorHandler = null;
    }
    /**
     * boo true refreshes from page 0, while false requests the stored page; the flag also picks
     * the finishing callback in doFinally.
     */
    public void loadContacts(boolean boo){
        if(boo){
            unDispose();
            page = 0;
        }
        Map<String,String> params = new HashMap<>();
        // Only the page number is sent, for example "0" on a refresh.
        params.put("page",String.valueOf(page));
        mModel.getRecommendContactList(params)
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
                                // Page 0 gets showJobs(true, ...) even on a load-more. For
                                // example, page 2 with 6 items gets showJobs(false, ...) and page
                                // moves to 3, while an empty page gets showRetry and page stays 2.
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
                                // Null data ends the refresh at page 0; past page 0, a refresh
                                // shows the empty state and a load-more the error state.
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
    /**
     * "type" is always "3", and the caller's type goes to "contact_type". isQrCode picks
     * qrCode, otherwise contact.
     */
    public void addContact(String jobId,String contactType,String contact,String qrCode,boolean isQrCode){
        // The map is built fresh on each call, so nothing carries over between submissions.
        Map<String,String> params = new HashMap<>();
            params.put("job_id",jobId);
            params.put("type","3");
            params.put("contact_type",contactType);
            if(isQrCode){
                params.put("contact",qrCode);
            }else{
                params.put("contact",contact);
            }
        // A failed submission is resent up to three times, two seconds apart, before the error
        // handler sees it. Because retryWhen sits above doOnSubscribe, the submitting indicator is
        // shown once, not once per attempt.
        mModel.getAddContact(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the main thread because of the subscribeOn(mainThread) that
                        // follows.
                        mRootView.showSubmitting();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Hides the indicator after success, final failure or disposal, pairing
                        // with showSubmitting.
                        mRootView.hideSubmitting();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    // The response is read without its data type; only isSuccess and getMsg are
                    // used.
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            // The merchant is contacted only on success. A failure shows the server's
                            // message instead.
                            mRootView.contactMerchant();
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
