/*
 * Chain appComponent and jobListModule, then build(). Unlike most components here, inject takes a
 * fragment rather than an activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.JobListView;
import com.obvotix.midou.mvp.ui.fragment.JobListFragment;

/**
 * Injects a JobListFragment. Its builder takes the appComponent and a JobListView.
 */
public interface JobListComponent {
    void inject(JobListFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder jobListModule(JobListView view);
        JobListComponent build();
    }
}
