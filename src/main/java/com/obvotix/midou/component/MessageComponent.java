/*
 * Declares injection for MessageFragment, with a Builder that takes an AppComponent and a
 * MessageListView before build().
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.MessageListView;
import com.obvotix.midou.mvp.ui.fragment.MessageFragment;

public interface MessageComponent {
    void inject(MessageFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(MessageListView view);
        MessageComponent build();
    }
}
