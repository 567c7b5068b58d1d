/*
 * Looks up ZxingActivity's five view fields by id in a source view, with no click listeners.
 * unbind nulls them and can run only once.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.obvotix.xnzp.R;

public class ZxingActivity_ViewBinding implements Unbinder {
    private ZxingActivity target;

    @UiThread
    public ZxingActivity_ViewBinding(ZxingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a broken layout
        // fails during binding.
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
        target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
        target.toolbar_image_left = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbar_image_left'", ImageView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZxingActivity target = this.target;
        // Guards against a second unbind, which finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surfaceView = null;
        target.viewfinderView = null;
        target.toolbar_image_left = null;
        target.toolbar_title = null;
        target.toolbar = null;
    }
}
