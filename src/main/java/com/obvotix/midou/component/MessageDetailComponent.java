/*
 * Declares injection for MessageDetailActivity, with a Builder that takes an AppComponent and a
 * MessageInfoView before build().
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.MessageInfoView;
import com.obvotix.midou.mvp.ui.activity.MessageDetailActivity;

public interface MessageDetailComponent {
    void inject(MessageDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(MessageInfoView view);
        MessageDetailComponent build();
    }
}
