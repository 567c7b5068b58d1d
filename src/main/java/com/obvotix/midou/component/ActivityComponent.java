package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.EmptyViewThree;
import com.obvotix.midou.mvp.ui.activity.UnsubscribeActivity;

/**
 * Injects an UnsubscribeActivity. Its builder takes the appComponent and an EmptyViewThree.
 */
public interface ActivityComponent {
    void inject(UnsubscribeActivity activity);

    interface ActivityComponentBuilder {
        ActivityComponentBuilder appComponent(AppComponent appComponent);
        ActivityComponentBuilder view(EmptyViewThree view);
        ActivityComponent build();
    }
}
