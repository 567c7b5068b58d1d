package com.obvotix.midou.component;

import com.obvotix.midou.contract.StubView;
import com.obvotix.midou.mvp.ui.activity.FeedbackActivity;

/**
 * Injects a FeedbackActivity. Its builder takes the appComponent and a StubView.
 */
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
        Builder view(StubView view);
        FeedbackComponent build();
    }
}
