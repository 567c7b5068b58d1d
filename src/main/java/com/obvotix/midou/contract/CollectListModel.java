/*
 * Model contract for the collected jobs: a string parameter map goes in, and an Observable emits a
 * wrapped list of JobListBean.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CollectListModel extends IModel {

    /**
     * 获取收藏列表
     */
    Observable<BaseResponse<List<JobListBean>>> getCollectList(Map<String,String> map);
}
