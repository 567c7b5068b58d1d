package com.obvotix.midou.component;

import com.obvotix.midou.contract.JobListView;
import com.obvotix.midou.mvp.ui.fragment.JobListFragment;

/**
 * Injects a JobListFragment. Its builder takes the appComponent and a JobListView.
 */
public interface JobListComponent {
    void inject(JobListFragment fragment);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
        Builder jobListModule(JobListView view);
        JobListComponent build();
    }
}
