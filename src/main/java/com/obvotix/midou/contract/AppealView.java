/*
 * Appeal screen callbacks that display an AppealBean and dismiss a dialog.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.entity.AppealBean;

public interface AppealView extends IView {

    void showAppeal(AppealBean tb);

    void dismissDialog();
}
