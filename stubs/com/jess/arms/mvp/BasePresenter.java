// Stands in for MVPArms' BasePresenter (com.jess.arms.mvp.BasePresenter).
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    /**
     * Accepts nulls; MVPArms throws on a null model or view.
     */
    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) mModel.onDestroy();
        this.mModel = null;
        this.mRootView = null;
    }

    /**
     * The presenters never hand their subscriptions to the presenter (addDispose), so there is
     * nothing to dispose of here.
     */
    public void unDispose() {
    }
}
