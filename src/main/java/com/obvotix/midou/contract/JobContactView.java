package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import java.util.List;

/**
 * Unlike the other job list views, this one also declares contactMerchant.
 */
public interface JobContactView extends IView {

    void showLoading();

    void showJobs(boolean isAddMore, List<JobListBean> json);

    void hideLoading();

    void showEmpty();

    void showError();

    void showRetry();

    void stopRefresh();

    void contactMerchant();

    /**
     * A contact request is being sent: shows the loading dialog.
     */
    void showSubmitting();

    /**
     * The contact request ended: dismisses the loading dialog.
     */
    void hideSubmitting();
}
