package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.JobHistoryView;
import com.obvotix.midou.mvp.ui.activity.JobClassActivity;

/**
 * Injects a JobClassActivity. Its builder takes the appComponent and a JobHistoryView.
 */
public interface JobClassComponent {
    void inject(JobClassActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(JobHistoryView view);
        JobClassComponent build();
    }
}
