/*
 * Model contract for fetching configuration: string parameters go in, and an Observable emits a
 * BaseResponse that wraps a ConfigBean.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.ConfigBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ConfigModel extends IModel {

    /**
     * 配置
     */
    Observable<BaseResponse<ConfigBean>> getConfig(Map<String,String> map);
}
