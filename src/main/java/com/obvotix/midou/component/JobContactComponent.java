/*
 * Builder calls chain because each setter returns Builder. build() ends the chain, and inject(...)
 * on the result fills the JobContactActivity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.JobContactView;
import com.obvotix.midou.mvp.ui.activity.JobContactActivity;

/**
 * Injects a JobContactActivity. Its builder takes the appComponent and a JobContactView.
 */
public interface JobContactComponent {
    void inject(JobContactActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(JobContactView view);
        JobContactComponent build();
    }
}
