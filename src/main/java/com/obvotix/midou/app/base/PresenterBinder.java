/*
 * Assigns a presenter to any MyBaseActivity through package access to its protected field,
 * replacing whatever was there before.
 */
package com.obvotix.midou.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Presenter绑定工具类
 */
public final class PresenterBinder {

    public static <P extends IPresenter> void setPresenter(MyBaseActivity<P> activity, P presenter) {
        activity.presenter = presenter;
    }
}
