/*
 * Supplies an RxPermissions bound to the activity behind a PermissionView. The cast throws
 * ClassCastException unless getActivity returns a FragmentActivity.
 */
package com.obvotix.midou.di.permission;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.contract.PermissionView;

public abstract class ActivityPermissionModule {

    static RxPermissions provideRxPermissions(PermissionView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
