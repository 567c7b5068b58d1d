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

    /**
     * The SMS code was sent: the send button counts down before it can be used again.
     */
    void showCodeSent();

    /**
     * The account is frozen (code "3"): the user is offered the appeal screen.
     */
    void onAccountFrozen();
}
