package com.obvotix.midou.component;

import com.obvotix.midou.contract.JobContactView;
import com.obvotix.midou.mvp.ui.activity.JobContactActivity;

/**
 * Injects a JobContactActivity. Its builder takes the appComponent and a JobContactView.
 */
public interface JobContactComponent {
    void inject(JobContactActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
        Builder view(JobContactView view);
        JobContactComponent build();
    }
}
