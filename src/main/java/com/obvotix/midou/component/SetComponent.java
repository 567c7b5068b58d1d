package com.obvotix.midou.component;

import com.obvotix.midou.contract.SetView;
import com.obvotix.midou.mvp.ui.activity.SetActivity;

/**
 * Injects a SetActivity. Its builder takes the appComponent and a SetView.
 */
public interface SetComponent {
    void inject(SetActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
        Builder view(SetView view);
        SetComponent build();
    }
}
