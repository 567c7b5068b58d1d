/*
 * Callbacks a presenter uses for the list's loading, data, empty, error and retry states.
 * stopRefresh is its only refresh-ending signal.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import java.util.List;

/**
 * Home screen. showJobs takes an isAddMore flag with each JobListBean batch.
 */
public interface HomeView extends IView {

    void showLoading();

    void showJobs(boolean isAddMore, List<JobListBean> jbl);

    void hideLoading();

    void showEmpty();

    void showError();

    void showRetry();

    void stopRefresh();
}
