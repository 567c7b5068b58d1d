/*
 * Builds an RxPermissions from the activity of a ConfigView, failing with ClassCastException
 * unless that activity is a FragmentActivity.
 */
package com.obvotix.midou.di.permission;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.contract.ConfigView;

public abstract class FragmentPermissionModule {

    static RxPermissions provideRxPermissions(ConfigView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
