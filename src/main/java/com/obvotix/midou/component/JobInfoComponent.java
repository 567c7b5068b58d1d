/*
 * Chain appComponent and jobInfoModule, then build(). The module setter takes a ReloadView, and
 * inject fills the JobInfoActivity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.ReloadView;
import com.obvotix.midou.mvp.ui.activity.JobInfoActivity;

/**
 * Injects a JobInfoActivity. Its builder takes the appComponent and a ReloadView.
 */
public interface JobInfoComponent {
    void inject(JobInfoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder jobInfoModule(ReloadView view);
        JobInfoComponent build();
    }
}
