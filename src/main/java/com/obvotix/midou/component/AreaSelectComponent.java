/*
 * Contract for a component that fills an AreaSelectActivity: set both builder inputs, passing the
 * view through the method named view, then call build, then inject.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.AreaSelectView;
import com.obvotix.midou.mvp.ui.activity.AreaSelectActivity;

/**
 * Injects an AreaSelectActivity. Its builder takes the appComponent and an AreaSelectView.
 */
public interface AreaSelectComponent {
    void inject(AreaSelectActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(AreaSelectView view);
        AreaSelectComponent build();
    }
}
