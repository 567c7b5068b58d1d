package com.obvotix.midou.di.permission;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.contract.ConfigView;

public final class FragmentRxPermissionsFactory implements c.b.b_2<RxPermissions> {
    private final d.a.a_2<ConfigView> fragmentProvider;

    public FragmentRxPermissionsFactory(d.a.a_2<ConfigView> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentRxPermissionsFactory create(d.a.a_2<ConfigView> fragmentProvider) {
        return new FragmentRxPermissionsFactory(fragmentProvider);
    }

    public static RxPermissions provideRxPermissions(ConfigView view) {
        return c.b.d_2.a(FragmentPermissionModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(this.fragmentProvider.get());
    }
}
