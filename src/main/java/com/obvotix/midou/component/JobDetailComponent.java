/*
 * Chain appComponent and view, then build(). The view setter takes a JobInfoView, and the
 * component's inject fills the JobDetailActivity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.JobInfoView;
import com.obvotix.midou.mvp.ui.activity.JobDetailActivity;

/**
 * Injects a JobDetailActivity. Its builder takes the appComponent and a JobInfoView.
 */
public interface JobDetailComponent {
    void inject(JobDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(JobInfoView view);
        JobDetailComponent build();
    }
}
