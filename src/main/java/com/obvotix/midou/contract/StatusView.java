/*
 * View contract for showing a toast message and hiding the keyboard.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;

public interface StatusView extends IView {

    void showToast(String msg);

    void dismissKeyboard();
}
