/*
 * Provider adapter that turns a PermissionView provider into RxPermissions by delegating to
 * ActivityPermissionModule.
 */
package com.obvotix.midou.di.permission;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.contract.PermissionView;

public final class ActivityRxPermissionsFactory implements dagger.internal.Factory<RxPermissions> {
    private final javax.inject.Provider<PermissionView> activityProvider;

    public ActivityRxPermissionsFactory(javax.inject.Provider<PermissionView> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ActivityRxPermissionsFactory create(javax.inject.Provider<PermissionView> activityProvider) {
        return new ActivityRxPermissionsFactory(activityProvider);
    }

    public static RxPermissions provideRxPermissions(PermissionView view) {
        // Throws NullPointerException with this message if the module ever returns null.
        return dagger.internal.Preconditions.checkNotNull(ActivityPermissionModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        // Nothing is cached: every get asks the view provider again and builds a new RxPermissions
        // instance.
        return provideRxPermissions(this.activityProvider.get());
    }
}
