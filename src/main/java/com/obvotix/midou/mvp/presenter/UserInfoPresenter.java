/*
 * Uploads a profile image and saves edited profile fields. uploadImage wraps the file in a
 * one-part multipart form and reports the returned path through showToast. updateUser sends six
 * profile fields as a string map and, on success, shows a fixed confirmation and dismisses the
 * keyboard. Both run on IO with up to 3 retries 2 seconds apart and show and hide loading on the
 * main thread. They tie the stream to the view's lifecycle and show the server message when a
 * response is not successful.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.obvotix.midou.contract.UploadModel;
import com.obvotix.midou.contract.StatusView;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.UploadResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePresenter<UploadModel, StatusView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public UserInfoPresenter(UploadModel model, StatusView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after BasePresenter's teardown; subscribers created earlier keep the handler
        // they captured.
        this.errorHandler = null;
    }


    /**
     * 上传图片
     */
    public void uploadImage(File file) {
        // FORM type makes the body multipart/form-data, the encoding HTML forms use for file
        // fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The part is always labelled image/png. The file's bytes are read when the request is
        // written, so each retry reads the file again.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), file);
        // "file" becomes the part's form field name, and the file's own name becomes its filename
        // in Content-Disposition.
        builder.addFormDataPart("file", file.getName(), imageBody);
        // Only the parts are passed on, not the built body, so the model receives a list holding
        // exactly this one part.
        List<MultipartBody.Part> parts = builder.build().parts();
        this.mModel.uploadImage(parts)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<UploadResponse>(errorHandler) {
                    @Override
                    public void onNext(UploadResponse response) {
                        if (response.isSuccess()) {
                            // On success the returned path is only displayed through showToast;
                            // the presenter keeps no copy of it.
                            mRootView.showToast(response.getPath());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * 修改个人信息
     */
    public void updateUser(String name, String image, String sex, String age, String school,
            String introduce) {
        // Values go in exactly as given; a null argument is stored as a null value, which HashMap
        // permits.
        Map<String, String> map = new HashMap<>();
        map.put("image", image);
        map.put("name", name);
        map.put("sex", sex);
        map.put("age", age);
        map.put("school", school);
        map.put("introduce", introduce);
        this.mModel.upUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("修改成功！");
                            mRootView.dismissKeyboard();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

}
