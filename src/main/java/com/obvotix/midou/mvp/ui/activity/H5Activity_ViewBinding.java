/*
 * Connects an H5Activity to views in its layout. The constructor looks up four views by id and
 * writes them into the activity's fields. unbind later clears those fields and the held activity,
 * and it can run only once per construction.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvotix.xnzp.R;

public class H5Activity_ViewBinding implements Unbinder {
    private H5Activity activity;

    @UiThread
    public H5Activity_ViewBinding(H5Activity activity, View view) {
        this.activity = activity;
        // Each lookup throws when the id is missing or the view has another type, and the quoted
        // field name is used in the exception message.
        activity.toolbar_image_left = Utils.findRequiredViewAsType(view, R.id.toolbar_image_left,"field 'toolbar_image_left'", ImageView.class);
        activity.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title,"field 'toolbar_title'", TextView.class);
        activity.web_fl = Utils.findRequiredViewAsType(view, R.id.web_fl,"field 'web_fl'", FrameLayout.class);
        // The progressBar field is filled from the web_progressbar id, so the field name and the
        // id differ.
        activity.progressBar = Utils.findRequiredViewAsType(view, R.id.web_progressbar,"field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        H5Activity activity = this.activity;
        // A second call finds the activity already null and throws instead of doing nothing.
        if(activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.toolbar_image_left = null;
            activity.toolbar_title = null;
            activity.web_fl = null;
            activity.progressBar = null;
        }
    }
}
