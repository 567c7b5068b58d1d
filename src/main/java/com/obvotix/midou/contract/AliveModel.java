/*
 * Declares the model side of a keep-alive call, taking string parameters and emitting a
 * BaseResponse that wraps an InfoBean.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.entity.BaseResponse;
import com.obvotix.midou.mvp.model.entity.InfoBean;

import io.reactivex.Observable;

import java.util.Map;

public interface AliveModel extends IModel {

    /**
     * 保活
     */
    Observable<BaseResponse<InfoBean>> alive(Map<String,String> map);
}
