/*
 * Setters return Builder for chaining. After appComponent and homeModule, build() yields the
 * component whose inject fills a fragment.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.HomeView;
import com.obvotix.midou.mvp.ui.fragment.HomeFragment;

/**
 * Injects a HomeFragment. Its builder takes the appComponent and a HomeView.
 */
public interface HomeComponent {
    void inject(HomeFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder homeModule(HomeView view);
        HomeComponent build();
    }
}
