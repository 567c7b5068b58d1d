/*
 * Model contract with four calls, each taking a string parameter map. getJobInfo yields a
 * JobInfoBean, while getCollect, getDelCollect and getAddContact yield an untyped BaseResponse.
 * getAddContact has the same signature as the one in JobContactModel.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobInfoBean;

import io.reactivex.Observable;

import java.util.Map;

public interface JobDetailModel extends IModel {

    /**
     * 获取兼职详情
     */
    Observable<BaseResponse<JobInfoBean>> getJobInfo(Map<String,String> map);


    /**
     * 添加收藏
     */
    Observable<BaseResponse> getCollect(Map<String,String> map);


    /**
     * 删除收藏
     */
    Observable<BaseResponse> getDelCollect(Map<String,String> map);


    /**
     * 添加
     */
    Observable<BaseResponse> getAddContact(Map<String,String> map);

}
