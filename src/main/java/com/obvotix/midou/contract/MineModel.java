/*
 * Model contract with one call: getUserInfo turns a string parameter map into an Observable of
 * BaseResponse carrying a UserBean.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MineModel extends IModel {

    /**
     * 获取用户信息
     */
    Observable<BaseResponse<UserBean>> getUserInfo(Map<String,String> params);
}
