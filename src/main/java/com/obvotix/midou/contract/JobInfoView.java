package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.entity.JobInfoBean;

/**
 * Job detail screen. onContactAdded receives the copy flag the contact was added with.
 */
public interface JobInfoView extends IView {

    void hideLoading();

    void showJobInfo(JobInfoBean jbb);

    void onContactAdded(boolean isCopy);

    void showError();

    /**
     * The job was added to the collection.
     */
    void showCollected();

}
