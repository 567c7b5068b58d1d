// Stands in for MVPArms' BasePresenter (com.jess.arms.mvp.BasePresenter). The presenters read the
// model and view under the real names (mModel, mRootView) and under the obfuscated ones (b, c).
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements b_2 {
    protected M mModel;
    protected V mRootView;
    /** mModel */
    protected M b;
    /** mRootView */
    protected V c;

    public BasePresenter(M model, V rootView) {
        this.mModel = this.b = model;
        this.mRootView = this.c = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) mModel.onDestroy();
        this.mModel = this.b = null;
        this.mRootView = this.c = null;
    }

    /**
     * unDispose(). The presenters never hand their subscriptions to the presenter (addDispose), so
     * there is nothing to dispose of here.
     */
    public void b() {
    }
}
