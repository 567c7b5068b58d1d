package com.obvotix.midou.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.entity.UserBean;

/**
 * getContext lets callers reach an Android Context through the view.
 */
public interface LoginView extends IView {

    void showLoading();

    void hideLoading();

    Context getContext();

    void showResult(boolean flag, String info);

    void showUser(UserBean userBean);
}
