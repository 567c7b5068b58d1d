/*
 * Chain appComponent and view on the Builder, then build(). The result's inject(...) fills the
 * JobClassActivity it is given.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.JobClassView;
import com.obvotix.midou.mvp.ui.activity.JobClassActivity;

/**
 * Injects a JobClassActivity. Its builder takes the appComponent and a JobClassView.
 */
public interface JobClassComponent {
    void inject(JobClassActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(JobClassView view);
        JobClassComponent build();
    }
}
