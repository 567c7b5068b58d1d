/*
 * View contract for runtime permission requests: it supplies the Activity and an RxPermissions
 * instance, then receives one of three outcomes, which are granted, denied, or a rationale to
 * show.
 */
package com.obvotix.midou.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionView extends IView {

    Activity getActivity();

    /**
     * 用于请求权限
     *
     */
    RxPermissions getRxPermissions();

    /**
     * 当用户授权时 显示授权成功的内容
     */
    void onPermissionGranted();

    /**
     * 当用户拒绝授权时 显示授权失败的内容
     */
    void onPermissionDenied();

    /**
     * 当用户拒绝请求权限时 使用
     */
    void showPermissionRationale();
}
