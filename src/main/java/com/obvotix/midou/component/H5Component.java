/*
 * The chain is appComponent, then h5Module, then build(). The resulting component's inject(...)
 * fills the H5Activity it is given.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.H5View;
import com.obvotix.midou.mvp.ui.activity.H5Activity;

/**
 * Injects a H5Activity. Its builder takes the appComponent and an H5View.
 */
public interface H5Component {
    void inject(H5Activity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder h5Module(H5View view);
        H5Component build();
    }
}
