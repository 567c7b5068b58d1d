/*
 * Declares injection for MainActivity: a Builder takes an AppComponent and a ConfigView, and
 * build() returns the component.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.ConfigView;
import com.obvotix.midou.mvp.ui.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(ConfigView view);
        MainComponent build();
    }
}
