/*
 * Puts a presenter into a MyBaseFragment by writing its presenter field directly, replacing
 * whatever presenter the fragment held before.
 */
package com.obvotix.midou.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Presenter绑定工具类 (fragments)
 */
public final class BaseFragmentInjector {

    /**
     * Writes the protected presenter field, which requires this class to stay in the same package.
     */
    public static <P extends IPresenter> void setPresenter(MyBaseFragment<P> fragment, P presenter) {
        fragment.presenter = presenter;
    }
}
