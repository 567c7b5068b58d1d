package com.obvotix.midou.component;

import com.obvotix.midou.contract.PermissionView;
import com.obvotix.midou.mvp.ui.activity.FlashActivity;

/**
 * Injects a FlashActivity. Its builder takes the appComponent and a PermissionView.
 */
public interface FlashComponent {
    void inject(FlashActivity activity);

    interface FlashComponentBuilder {
        FlashComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent);
        FlashComponentBuilder flashModule(PermissionView view);
        FlashComponent build();
    }
}
