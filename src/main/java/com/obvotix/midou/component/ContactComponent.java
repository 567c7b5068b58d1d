package com.obvotix.midou.component;

import com.obvotix.midou.contract.JobSearchView;
import com.obvotix.midou.mvp.ui.activity.ContactActivity;

/**
 * Injects a ContactActivity. Its builder takes the appComponent and a JobSearchView.
 */
public interface ContactComponent {
    void inject(ContactActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
        Builder view(JobSearchView view);
        ContactComponent build();
    }
}
