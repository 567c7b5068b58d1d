package com.obvotix.midou.di.permission;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.contract.PermissionView;

public final class ActivityRxPermissionsFactory implements c.b.b_2<RxPermissions> {
    private final d.a.a_2<PermissionView> activityProvider;

    public ActivityRxPermissionsFactory(d.a.a_2<PermissionView> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ActivityRxPermissionsFactory create(d.a.a_2<PermissionView> activityProvider) {
        return new ActivityRxPermissionsFactory(activityProvider);
    }

    public static RxPermissions provideRxPermissions(PermissionView view) {
        return c.b.d_2.a(ActivityPermissionModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(this.activityProvider.get());
    }
}
