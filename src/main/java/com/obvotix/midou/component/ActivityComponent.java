package com.obvotix.midou.component;

import com.obvotix.midou.contract.EmptyViewThree;
import com.obvotix.midou.mvp.ui.activity.UnsubscribeActivity;

/**
 * Injects an UnsubscribeActivity. Its builder takes the appComponent and an EmptyViewThree.
 */
public interface ActivityComponent {
    void inject(UnsubscribeActivity activity);

    interface ActivityComponentBuilder {
        ActivityComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent);
        ActivityComponentBuilder view(EmptyViewThree view);
        ActivityComponent build();
    }
}
