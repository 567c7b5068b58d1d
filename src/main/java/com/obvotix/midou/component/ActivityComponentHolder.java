package com.obvotix.midou.component;

import com.obvotix.midou.mvp.ui.activity.LoginActivity;

/**
 * Injects a LoginActivity; built by an {@link ActivityComponentBuilder}.
 */
public interface ActivityComponentHolder {
    void inject(LoginActivity activity);
}
