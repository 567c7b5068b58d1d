/*
 * Chain appComponent and userInfoModule, then build(). The module setter takes a StatusView, and
 * inject(...) fills the UserInfoActivity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.StatusView;
import com.obvotix.midou.mvp.ui.activity.UserInfoActivity;

/**
 * Injects a UserInfoActivity. Its builder takes the appComponent and a StatusView.
 */
public interface UserInfoActivityComponent {
    void inject(UserInfoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder userInfoModule(StatusView view);
        UserInfoActivityComponent build();
    }
}
