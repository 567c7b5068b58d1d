package com.obvotix.midou.component;

import com.obvotix.midou.contract.LoginView;

/**
 * Builds an {@link ActivityComponentHolder} from the appComponent and a LoginView.
 */
public interface ActivityComponentBuilder {
    ActivityComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent);
    ActivityComponentBuilder loginModule(LoginView view);
    ActivityComponentHolder build();
}
