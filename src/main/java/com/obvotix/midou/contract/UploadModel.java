/*
 * Model contract that pairs an image upload, taking multipart parts and emitting a bare
 * UploadResponse, with a user update that takes a string map.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.UploadResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface UploadModel extends IModel {
    Observable<UploadResponse> uploadImage(List<MultipartBody.Part> imgs);
    Observable<BaseResponse> upUser(Map<String, String> params);
}
