/*
 * Model contract for the contacted jobs list: a string parameter map goes in, and an Observable
 * emits a wrapped list of JobListBean.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ContactListModel extends IModel {

    /**
     * 获取联系列表
     */
    Observable<BaseResponse<List<JobListBean>>> getContactList(Map<String,String> map);
}
