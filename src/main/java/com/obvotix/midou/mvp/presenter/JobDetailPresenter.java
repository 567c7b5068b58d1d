/*
 * Drives a job detail screen: each public method builds a string parameter map, hands it to the
 * model, and feeds the reply back to the view. Every request runs on the io scheduler, is retried
 * on error, and delivers its result on the main thread, where the reply's success flag chooses
 * between a view update and the server's message. A loading indicator is shown at subscription and
 * hidden in doFinally, which runs on completion, error or disposal; loadJobInfo shows it only when
 * pullToRefresh is true. loadJobInfo is bound to the activity's DESTROY event, while the collect,
 * uncollect and contact requests use bindToLifecycle.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.obvotix.midou.contract.JobDetailModel;
import com.obvotix.midou.contract.JobInfoView;
import com.obvotix.midou.app.utils.AppUtils;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class JobDetailPresenter extends BasePresenter<JobDetailModel, JobInfoView> {
    /**
     * Passed to every ErrorHandleSubscriber in this class, which hands it the stream errors left
     * after retries; it is nulled in onDestroy, so no request should start after that.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public JobDetailPresenter(JobDetailModel model, JobInfoView rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the handler and Application are dropped; loadJobInfo
     * reads application for its language check, so it must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 获取职位详情
     */
    public void loadJobInfo(boolean pullToRefresh, String jobId) {
        // Runs the base presenter's disposal before each detail request is built; no other method
        // in this class does this.
        unDispose();
        Map<String, String> map = new HashMap<>();
        map.put("job_id", jobId);
        // is_az is "0" when the app language is English and "1" otherwise; the flag is sent on
        // every detail request.
        if (AppUtils.isEnglish(application)) {
            map.put("is_az", "0");
        } else {
            map.put("is_az", "1");
        }
        // The first subscribeOn puts the network call on io. The later subscribeOn(mainThread)
        // makes the doOnSubscribe callback run on the main thread. Because doOnSubscribe sits
        // below retryWhen, it fires once per call and not once per retry.
        mModel.getJobInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse<JobInfoBean>>bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JobInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<JobInfoBean> baseResponse) {
                        // A reply that arrives without success is shown as the server's message;
                        // transport errors skip onNext and go to errorHandler.
                        if (baseResponse.isSuccess()) {
                            mRootView.showJobInfo(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消收藏
     *
     * @param jobId
     */
    public void deleteCollect(String jobId) {
        Map<String, String> map = new HashMap<>();
        map.put("job_id", jobId);
        // Unlike loadJobInfo, this always shows loading, and it needs only the job id.
        mModel.getDelCollect(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("取消收藏成功！");
                            mRootView.showError();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 添加联系记录
     *
     * @param jobId
     */
    public void addContact(String jobId, String contactType, String contact, boolean isCopy, String qrCode, boolean isQrCode, boolean contactRevealed) {
        Map<String, String> map = new HashMap<>();
        map.put("job_id", jobId);
        // type is "3" for a copy of a revealed contact, "2" for any other copy, and "1" when
        // isCopy is false. For example, isCopy=true with contactRevealed=false sends type "2".
        if (isCopy) {
            if (contactRevealed) {
                map.put("type", "3");
            } else {
                map.put("type", "2");
            }
        } else {
            map.put("type", "1");
        }
        map.put("contact_type", contactType);
        // isQrCode picks the value sent as contact: qrCode when true, the contact argument
        // otherwise.
        if (isQrCode) {
            map.put("contact", qrCode);
        } else {
            map.put("contact", contact);
        }
        // Example: isCopy=true, contactRevealed=true and isQrCode=true send type "3" with contact
        // set to qrCode, and the contact argument is not sent.
        mModel.getAddContact(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The view gets back the same isCopy flag the request was built from,
                            // and only after a successful reply.
                            mRootView.onContactAdded(isCopy);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 收藏
     *
     * @param jobId
     */
    public void collectJob(String jobId) {
        Map<String, String> map = new HashMap<>();
        map.put("job_id", jobId);
        mModel.getCollect(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The confirmation text is shown before showCollected, and both run only
                        // after the server accepts the request.
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("收藏成功！");
                            mRootView.showCollected();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
