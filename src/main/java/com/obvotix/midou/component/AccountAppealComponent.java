/*
 * Contract for a component that fills an AccountAppealActivity: set both builder inputs, passing
 * the view through the method named activity, then call build, then inject.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.AppealView;
import com.obvotix.midou.mvp.ui.activity.AccountAppealActivity;

/**
 * Injects an AccountAppealActivity. Its builder takes the appComponent and an AppealView.
 */
public interface AccountAppealComponent {
    void inject(AccountAppealActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder activity(AppealView view);
        AccountAppealComponent build();
    }
}
