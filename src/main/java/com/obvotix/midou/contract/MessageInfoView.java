/*
 * View contract with a single callback, which displays a fetched MessageBean.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.entity.MessageBean;

public interface MessageInfoView extends IView {

    void showMessage(MessageBean mgi);

}
