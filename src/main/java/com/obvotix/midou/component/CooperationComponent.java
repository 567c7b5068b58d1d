/*
 * Contract for a component that fills a CooperationActivity: set both builder inputs, passing the
 * view through the method named view, then call build, then inject.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.CooperationView;
import com.obvotix.midou.mvp.ui.activity.CooperationActivity;

/**
 * Injects a CooperationActivity. Its builder takes the appComponent and a CooperationView.
 */
public interface CooperationComponent {
    void inject(CooperationActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(CooperationView view);
        CooperationComponent build();
    }
}
