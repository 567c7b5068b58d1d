package com.obvotix.midou.component;

import com.obvotix.midou.contract.JobInfoView;
import com.obvotix.midou.mvp.ui.activity.JobDetailActivity;

/**
 * Injects a JobDetailActivity. Its builder takes the appComponent and a JobInfoView.
 */
public interface JobDetailComponent {
    void inject(JobDetailActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
        Builder view(JobInfoView view);
        JobDetailComponent build();
    }
}
