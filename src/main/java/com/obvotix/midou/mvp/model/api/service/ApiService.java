/*
 * Declares the server's endpoints for Retrofit. Each method maps to one POST path, and for form
 * calls the map passed in is sent as URL-encoded body fields. Because every path begins with a
 * slash, Retrofit resolves it against the host of the base URL and drops any path that URL
 * carries. Retrofit rejects a map that holds a null key or value with an IllegalArgumentException.
 * Each call returns an RxJava Observable that sends the request only when subscribed, and again on
 * every new subscription. Transport or HTTP failures arrive through onError. A server-side refusal
 * instead arrives as a normal answer whose code is not "0".
 */
package com.obvotix.midou.mvp.model.api.service;

import com.obvotix.midou.mvp.model.entity.AppealBean;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.ConfigBean;
import com.obvotix.midou.mvp.model.entity.InfoBean;
import com.obvotix.midou.mvp.model.entity.JobInfoBean;
import com.obvotix.midou.mvp.model.entity.JobListBean;
import com.obvotix.midou.mvp.model.entity.MessageBean;
import com.obvotix.midou.mvp.model.entity.UploadResponse;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.model.entity.VerifyBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The server's API. Every call but the upload is a form POST, so that ApiHttpHandler adds the
 * common fields and the signature to it.
 */
public interface ApiService {

    /** Keep-alive of the device: its token and user. */
    @FormUrlEncoded
    @POST("/api/Login/alive")
    Observable<BaseResponse<InfoBean>> alive(@FieldMap Map<String, String> map);

    /**
     * The data parses into a single ConfigBean object.
     */
    @FormUrlEncoded
    @POST("/api/Index/getConfig")
    Observable<BaseResponse<ConfigBean>> getConfig(@FieldMap Map<String, String> map);

    /**
     * The data is a JSON array mapped to List<JobListBean>. getRecommendContactList,
     * getContactList and getCollectList use the same item type, so the four list calls return
     * items of one shape.
     */
    @FormUrlEncoded
    @POST("/api/Job/getJoblist")
    Observable<BaseResponse<List<JobListBean>>> getJoblist(@FieldMap Map<String, String> map);

    /**
     * The data is a single JobInfoBean, a different type from the JobListBean items of the list
     * calls.
     */
    @FormUrlEncoded
    @POST("/api/Job/getJobInfo")
    Observable<BaseResponse<JobInfoBean>> getJobInfo(@FieldMap Map<String, String> map);

    /** Collects a job. */
    @FormUrlEncoded
    @POST("/api/Job/getCollect")
    Observable<BaseResponse> getCollect(@FieldMap Map<String, String> map);

    /**
     * Uses a raw BaseResponse, so only code and msg are typed. Gson leaves any data as an untyped
     * tree of maps and lists.
     */
    @FormUrlEncoded
    @POST("/api/Job/getDelCollect")
    Observable<BaseResponse> getDelCollect(@FieldMap Map<String, String> map);

    /** Records that the user got a job's contact. */
    @FormUrlEncoded
    @POST("/api/Job/getAddContact")
    Observable<BaseResponse> getAddContact(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/Job/getRecommendContactList")
    Observable<BaseResponse<List<JobListBean>>> getRecommendContactList(@FieldMap Map<String, String> map);

    /**
     * Returns the same List<JobListBean> shape as getJoblist.
     */
    @FormUrlEncoded
    @POST("/api/User/getContactList")
    Observable<BaseResponse<List<JobListBean>>> getContactList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/User/getCollectList")
    Observable<BaseResponse<List<JobListBean>>> getCollectList(@FieldMap Map<String, String> map);

    /**
     * The data is a list of MessageBean. mgsInfo returns one MessageBean, so the list and the
     * detail share a type.
     */
    @FormUrlEncoded
    @POST("/api/Message/mgsList")
    Observable<BaseResponse<List<MessageBean>>> mgsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/Message/mgsInfo")
    Observable<BaseResponse<MessageBean>> mgsInfo(@FieldMap Map<String, String> map);

    /** Sends an SMS code to the phone. */
    @FormUrlEncoded
    @POST("/api/Login/sendCode")
    Observable<BaseResponse> sendCode(@FieldMap Map<String, String> map);

    /** Checks a one-tap login token and gives its phone number. */
    @FormUrlEncoded
    @POST("/api/Login/verifysLogin")
    Observable<BaseResponse<VerifyBean>> verifysLogin(@FieldMap Map<String, String> map);

    /**
     * Returns the same UserBean type as getUserInfo, so a login answer and a later profile fetch
     * fill one class.
     */
    @FormUrlEncoded
    @POST("/api/Login/login")
    Observable<BaseResponse<UserBean>> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/User/getUserInfo")
    Observable<BaseResponse<UserBean>> getUserInfo(@FieldMap Map<String, String> map);

    /** Updates the user's profile and resume. */
    @FormUrlEncoded
    @POST("/api/User/upUser")
    Observable<BaseResponse> upUser(@FieldMap Map<String, String> map);

    /**
     * The data is an AppealBean.
     */
    @FormUrlEncoded
    @POST("/api/User/getAppeal")
    Observable<BaseResponse<AppealBean>> getAppeal(@FieldMap Map<String, String> map);

    /**
     * Uses a raw BaseResponse, whose outcome is read from code alone through isSuccess.
     */
    @FormUrlEncoded
    @POST("/api/User/appeal")
    Observable<BaseResponse> appeal(@FieldMap Map<String, String> map);

    /**
     * The only multipart call: each Part carries its own headers and body, and the form-field
     * handling above does not apply. Its declared answer type is UploadResponse instead of
     * BaseResponse.
     */
    @Multipart
    @POST("/api/Upload/uploadImage")
    Observable<UploadResponse> uploadImage(@Part List<MultipartBody.Part> parts);
}
