/*
 * View callbacks for the collected jobs list, covering loading, empty, error and retry states plus
 * the end of refresh and load-more gestures.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.entity.JobListBean;

import java.util.List;

public interface CollectListView extends IView {

    void showLoading();

    void showJobs(boolean isAddMore, List<JobListBean> mgsList);

    void hideLoading();

    void showEmpty();

    void showError();

    void showRetry();

    void stopRefresh();

    void finishRefresh();

    void finishLoadMore();
}
