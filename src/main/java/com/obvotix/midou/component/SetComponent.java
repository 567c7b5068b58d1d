/*
 * Chain appComponent and view on the Builder, then build(). The component's inject(...) fills the
 * SetActivity it receives.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.SetView;
import com.obvotix.midou.mvp.ui.activity.SetActivity;

/**
 * Injects a SetActivity. Its builder takes the appComponent and a SetView.
 */
public interface SetComponent {
    void inject(SetActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(SetView view);
        SetComponent build();
    }
}
