/*
 * View callbacks for the message list, covering loading, empty, error and retry states and a
 * refresh stop, with showMessages taking an isAddMore flag.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.entity.MessageBean;

import java.util.List;

public interface MessageListView extends IView {

    void showLoading();

    void hideLoading();

    void showMessages(boolean isAddMore, List<MessageBean> mgsList);

    void showEmpty();

    void showError();

    void showRetry();

    void stopRefresh();
}
