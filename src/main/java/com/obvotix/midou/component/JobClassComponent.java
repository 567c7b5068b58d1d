package com.obvotix.midou.component;

import com.obvotix.midou.contract.JobHistoryView;
import com.obvotix.midou.mvp.ui.activity.JobClassActivity;

/**
 * Injects a JobClassActivity. Its builder takes the appComponent and a JobHistoryView.
 */
public interface JobClassComponent {
    void inject(JobClassActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
        Builder view(JobHistoryView view);
        JobClassComponent build();
    }
}
