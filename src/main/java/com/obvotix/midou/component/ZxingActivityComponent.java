/*
 * Injection contract for ZxingActivity: the builder takes a ZxingView and an AppComponent, and
 * build returns a component whose inject fills the activity.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.ZxingView;
import com.obvotix.midou.mvp.ui.activity.ZxingActivity;

public interface ZxingActivityComponent {
    void inject(ZxingActivity activity);

    interface Builder {
        Builder zxingModule(ZxingView iEmptyView);

        Builder appComponent(AppComponent appComponent);

        ZxingActivityComponent build();
    }
}
