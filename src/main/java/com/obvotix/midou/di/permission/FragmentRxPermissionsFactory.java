/*
 * Adapts a ConfigView provider into RxPermissions by delegating to FragmentPermissionModule, in
 * the same way as the activity factory.
 */
package com.obvotix.midou.di.permission;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.contract.ConfigView;

public final class FragmentRxPermissionsFactory implements dagger.internal.Factory<RxPermissions> {
    private final javax.inject.Provider<ConfigView> fragmentProvider;

    public FragmentRxPermissionsFactory(javax.inject.Provider<ConfigView> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentRxPermissionsFactory create(javax.inject.Provider<ConfigView> fragmentProvider) {
        return new FragmentRxPermissionsFactory(fragmentProvider);
    }

    public static RxPermissions provideRxPermissions(ConfigView view) {
        // Rejects a null result from the module with a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(FragmentPermissionModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        // Nothing is cached: each get fetches the current ConfigView and creates a fresh
        // RxPermissions for its activity.
        return provideRxPermissions(this.fragmentProvider.get());
    }
}
