package com.obvotix.midou.component;

import com.obvotix.midou.contract.CooperationView;
import com.obvotix.midou.mvp.ui.activity.CooperationActivity;

/**
 * Injects a CooperationActivity. Its builder takes the appComponent and a CooperationView.
 */
public interface CooperationComponent {
    void inject(CooperationActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
        Builder view(CooperationView view);
        CooperationComponent build();
    }
}
