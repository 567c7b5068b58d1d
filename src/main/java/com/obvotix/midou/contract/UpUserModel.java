/*
 * Model contract that sends user fields as a string map and emits an untyped BaseResponse.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface UpUserModel extends IModel {

    /**
     * 更新用户信息
     */
    Observable<BaseResponse> upUser(Map<String,String> map);
}
