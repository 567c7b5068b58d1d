/*
 * Contract for a component that fills a CollectActivity: set both builder inputs, passing the view
 * through the method named view, then call build, then inject.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.CollectListView;
import com.obvotix.midou.mvp.ui.activity.CollectActivity;

/**
 * Injects a CollectActivity. Its builder takes the appComponent and a CollectListView.
 */
public interface CollectComponent {
    void inject(CollectActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(CollectListView view);
        CollectComponent build();
    }
}
