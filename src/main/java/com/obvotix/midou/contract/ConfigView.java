/*
 * View contract that receives a ConfigBean and exposes its Activity to callers.
 */
package com.obvotix.midou.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.entity.ConfigBean;

public interface ConfigView extends IView {
    /**
     * 显示配置
     * */
    void showConfig(ConfigBean data);

    Activity getActivity();
}
