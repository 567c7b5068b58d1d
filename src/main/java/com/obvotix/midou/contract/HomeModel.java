package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Home screen's job list source. Its getJoblist signature matches JobListModel, and only the contract type
 * differs.
 */
public interface HomeModel extends IModel {

    /**
     * 获取兼职列表
     */
    Observable<BaseResponse<List<JobListBean>>> getJoblist(Map<String,String> map);
}
