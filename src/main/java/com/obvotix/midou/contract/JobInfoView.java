package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.entity.JobInfoBean;

/**
 * Job detail screen. showCollectState receives the collected state as a boolean.
 */
public interface JobInfoView extends IView {

    void hideLoading();

    void showJobInfo(JobInfoBean jbb);

    void showCollectState(boolean state);

    void showError();

    /**
     * The job was added to the collection.
     */
    void showCollected();

}
