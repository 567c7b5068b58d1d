/*
 * View contract with a single callback, which displays a fetched UserBean.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.entity.UserBean;

public interface UserInfoView extends IView {

    void showUser(UserBean tb);

}
