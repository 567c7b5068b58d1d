/*
 * Setters return Builder, so they chain: appComponent, then loginModule, then build(), whose
 * component's inject fills the LoginActivity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.LoginView;
import com.obvotix.midou.mvp.ui.activity.LoginActivity;

/**
 * Injects a LoginActivity. Its builder takes the appComponent and a LoginView.
 */
public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder loginModule(LoginView view);
        LoginComponent build();
    }
}
