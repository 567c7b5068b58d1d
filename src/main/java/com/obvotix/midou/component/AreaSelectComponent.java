package com.obvotix.midou.component;

import com.obvotix.midou.core.contract.AreaSelectView;
import com.obvotix.midou.mvp.ui.activity.AreaSelectActivity;

/**
 * Injects an AreaSelectActivity. Its builder takes the appComponent and an AreaSelectView.
 */
public interface AreaSelectComponent {
    void inject(AreaSelectActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
        Builder view(AreaSelectView view);
        AreaSelectComponent build();
    }
}
