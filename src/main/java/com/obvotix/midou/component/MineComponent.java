/*
 * Declares injection into a MineFragment, with a Builder that takes a UserInfoView and the
 * AppComponent before build() returns the component.
 */
package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.UserInfoView;
import com.obvotix.midou.mvp.ui.fragment.MineFragment;

/**
 * 为 {@link MineFragment} 注入依赖的组件
 */
public interface MineComponent {

    void inject(MineFragment fragment);

    interface Builder {

        Builder mineModule(UserInfoView mineModule);

        Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
