package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.LoginView;

/**
 * Builds an {@link ActivityComponentHolder} from the appComponent and a LoginView.
 */
public interface ActivityComponentBuilder {
    ActivityComponentBuilder appComponent(AppComponent appComponent);
    ActivityComponentBuilder loginModule(LoginView view);
    ActivityComponentHolder build();
}
