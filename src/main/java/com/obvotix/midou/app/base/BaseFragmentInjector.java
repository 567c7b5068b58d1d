package com.obvotix.midou.app.base;

/**
 * Presenter绑定工具类 (fragments)
 */
public final class BaseFragmentInjector {

    /**
     * Writes the protected presenter field, which requires this class to stay in the same package.
     */
    public static <P extends com.jess.arms.mvp.b_2> void setPresenter(MyBaseFragment<P> fragment, P presenter) {
        fragment.presenter = presenter;
    }
}
