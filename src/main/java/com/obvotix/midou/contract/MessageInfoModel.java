/*
 * Model contract for one message's details: string parameters go in, and an Observable emits a
 * BaseResponse that wraps a MessageBean.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.MessageBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MessageInfoModel extends IModel {

    /**
     * 获取消息详情
     */
    Observable<BaseResponse<MessageBean>> mgsInfo(Map<String,String> map);

}
