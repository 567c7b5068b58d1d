/*
 * Two appeal calls, one fetching details as an AppealBean and one submitting an appeal; both take
 * string maps and emit Observables, and the submit result is untyped.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.AppealBean;
import com.obvotix.midou.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface AppealModel extends IModel {

    /**
     * 获取申诉信息
     */
    Observable<BaseResponse<AppealBean>> getAppeal(Map<String, String> params);

    /**
     * 提交申诉
     */
    Observable<BaseResponse> appeal(Map<String, String> params);
}
