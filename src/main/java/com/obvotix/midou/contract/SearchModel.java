package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Search screen's job list source. getJoblist has the same signature as the other job list models.
 */
public interface SearchModel extends IModel {

    /**
     * 获取兼职列表
     */
    Observable<BaseResponse<List<JobListBean>>> getJoblist(Map<String,String> map);
}
