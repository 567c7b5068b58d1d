package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.EmptyViewTwo;
import com.obvotix.midou.mvp.ui.activity.H5Activity;

/**
 * Injects a H5Activity. Its builder takes the appComponent and an EmptyViewTwo.
 */
public interface H5Component {
    void inject(H5Activity activity);

    interface H5ComponentBuilder {
        H5ComponentBuilder appComponent(AppComponent appComponent);
        H5ComponentBuilder h5Module(EmptyViewTwo view);
        H5Component build();
    }
}
