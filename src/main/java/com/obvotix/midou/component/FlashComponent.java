/*
 * Setters return Builder and chain: appComponent, then flashModule with the PermissionView, then
 * build(), whose component's inject fills the activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.PermissionView;
import com.obvotix.midou.mvp.ui.activity.FlashActivity;

/**
 * Injects a FlashActivity. Its builder takes the appComponent and a PermissionView.
 */
public interface FlashComponent {
    void inject(FlashActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder flashModule(PermissionView view);
        FlashComponent build();
    }
}
