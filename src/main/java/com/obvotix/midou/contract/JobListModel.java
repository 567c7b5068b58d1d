/*
 * Model contract with one call: getJoblist turns a string parameter map into a BaseResponse
 * wrapping a JobListBean list, like HomeModel and SearchModel.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface JobListModel extends IModel {

    /**
     * 获取兼职列表
     */
    Observable<BaseResponse<List<JobListBean>>> getJoblist(Map<String,String> map);

}
