/*
 * DaggerAboutUsComponent implements this: build() throws unless both setters were called, each
 * setter rejects null, and inject hands the activity its presenter.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.AboutUsView;
import com.obvotix.midou.mvp.ui.activity.AboutUsActivity;

/**
 * Injects an AboutUsActivity. Its builder takes the appComponent and an AboutUsView.
 */
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder activity(AboutUsView view);
        AboutUsComponent build();
    }
}
