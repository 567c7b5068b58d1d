/*
 * Model contract for the message list: a string parameter map goes in, and an Observable emits a
 * wrapped list of MessageBean.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.MessageBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MessageListModel extends IModel {

    /**
     * 获取消息列表
     */
    Observable<BaseResponse<List<MessageBean>>> mgsList(Map<String,String> map);

}
