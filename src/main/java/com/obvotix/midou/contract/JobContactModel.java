/*
 * Model contract with two calls, each taking request parameters as a string map.
 * getRecommendContactList returns a JobListBean list, and getAddContact returns an untyped
 * BaseResponse.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface JobContactModel extends IModel {

    /**
     * 获取联系列表
     */
    Observable<BaseResponse<List<JobListBean>>> getRecommendContactList(Map<String,String> map);

    /**
     * 添加
     */
    Observable<BaseResponse> getAddContact(Map<String,String> map);


}
