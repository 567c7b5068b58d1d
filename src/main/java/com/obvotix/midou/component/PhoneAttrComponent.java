/*
 * Declares injection into a PhoneAttrActivity, with a Builder that takes a PhoneAttrView and the
 * AppComponent before build() returns the component.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.PhoneAttrView;
import com.obvotix.midou.mvp.ui.activity.PhoneAttrActivity;

/**
 * 为 {@link PhoneAttrActivity} 注入依赖的组件
 */
public interface PhoneAttrComponent {

    void inject(PhoneAttrActivity activity);

    interface Builder {

        Builder view(PhoneAttrView view);

        Builder appComponent(AppComponent appComponent);

        PhoneAttrComponent build();
    }
}
