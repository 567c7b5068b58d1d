/*
 * Each setter returns Builder, so calls chain. After appComponent and view, build() gives the
 * component whose inject fills the UnsubscribeActivity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.UnsubscribeView;
import com.obvotix.midou.mvp.ui.activity.UnsubscribeActivity;

/**
 * Injects an UnsubscribeActivity. Its builder takes the appComponent and an UnsubscribeView.
 */
public interface UnsubscribeComponent {
    void inject(UnsubscribeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(UnsubscribeView view);
        UnsubscribeComponent build();
    }
}
