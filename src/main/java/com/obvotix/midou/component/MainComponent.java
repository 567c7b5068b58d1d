package com.obvotix.midou.component;

import com.obvotix.midou.contract.ConfigView;
import com.obvotix.midou.mvp.ui.activity.MainActivity;

/**
 * Injects a MainActivity. Its builder takes the appComponent and a ConfigView.
 */
public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);
        Builder view(ConfigView view);
        MainComponent build();
    }
}
