/*
 * Contract for a component that fills a ContactActivity: set both builder inputs, passing the view
 * through the method named view, then call build, then inject.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.ContactListView;
import com.obvotix.midou.mvp.ui.activity.ContactActivity;

/**
 * Injects a ContactActivity. Its builder takes the appComponent and a ContactListView.
 */
public interface ContactComponent {
    void inject(ContactActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(ContactListView view);
        ContactComponent build();
    }
}
