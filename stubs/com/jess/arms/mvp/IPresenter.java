// Stands in for MVPArms' IPresenter (com.jess.arms.mvp.IPresenter).
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
