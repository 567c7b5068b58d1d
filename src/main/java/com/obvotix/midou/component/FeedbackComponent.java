/*
 * Setters return Builder, so calls chain: set appComponent and view, call build(), then pass the
 * activity to inject.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.FeedbackView;
import com.obvotix.midou.mvp.ui.activity.FeedbackActivity;

/**
 * Injects a FeedbackActivity. Its builder takes the appComponent and a FeedbackView.
 */
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(FeedbackView view);
        FeedbackComponent build();
    }
}
