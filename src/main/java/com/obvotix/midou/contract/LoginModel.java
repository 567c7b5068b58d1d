package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.model.entity.VerifyBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Login flow contract. verifyOneKeyLogin returns a VerifyBean and login returns a UserBean. sendSms
 * returns an untyped BaseResponse.
 */
public interface LoginModel extends IModel {

    /**
     * 验证码
     */
    Observable<BaseResponse<VerifyBean>> verifyOneKeyLogin(Map<String,String> map);

    /**
     * 登录
     */
    Observable<BaseResponse<UserBean>> login(Map<String,String> map);

    /**
     * 发送验证码
     */
    Observable<BaseResponse> sendSms(Map<String,String> map);
}
