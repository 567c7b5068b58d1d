/*
 * Drives a launch screen: it sends a login request with the shared params map, stores the returned
 * token and user id in AppPrefs, and reports the result to a PermissionView. Separately, it
 * requests five runtime permissions and maps the outcome onto view callbacks. The login request
 * runs on the io scheduler, its result arrives on the main thread, and it is disposed when the
 * activity reaches DESTROY. Errors that outlast the retries go to the RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.obvotix.midou.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.contract.AliveModel;
import com.obvotix.midou.contract.PermissionView;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.InfoBean;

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

public class FlashPresenter extends BasePresenter<AliveModel,PermissionView> {
    /**
     * Used by both the login subscriber and the permission request to report errors; onDestroy
     * sets it to null, so a call made after that passes null to them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Request body for every autoLogin call; the same map instance is reused, so any entries put
     * in it stay between calls.
     */
    Map<String,String> params = new HashMap<>();

    public FlashPresenter(AliveModel model, PermissionView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    public void autoLogin(){

        // RetryWithDelay(3, 2) resubscribes to the request up to three times, two seconds apart,
        // before an error reaches the subscriber. The later subscribeOn(mainThread) only affects
        // the doOnSubscribe callback, because the first subscribeOn nearest the source decides
        // where the request runs.
        mModel.alive(params)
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
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InfoBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<InfoBean> response) {
                        if(response.isSuccess()){
                            // The token and user id are both stored through the application
                            // context before the view callback runs, so that callback already
                            // finds them in AppPrefs.
                            AppPrefs.setCurrentToken(application,response.getData().getToken());
                            AppPrefs.setCurrentPhoneId(application,response.getData().getUserInfos().getId());
                            mRootView.onPermissionDenied();
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
    /**
     * 请求手机设备权限，用于sd卡，相机，设备状态，定位
     */
    public void requestPermissions() {
        String[] needRequestPermissionList = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // Denial and denial with never-ask-again both lead to the same rationale prompt; only full
        // success calls onPermissionGranted. The RxPermissions instance is taken from the view.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.onPermissionGranted();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showPermissionRationale();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permission) {
                mRootView.showPermissionRationale();
            }
        }, mRootView.getRxPermissions(), errorHandler, needRequestPermissionList);

    }

}
