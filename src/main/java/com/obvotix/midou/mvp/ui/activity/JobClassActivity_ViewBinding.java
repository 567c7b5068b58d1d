/*
 * Fills the eight view fields of a JobClassActivity from its layout, and clears them again on
 * unbind. The constructor fails at the first id that is missing or has the wrong view type, naming
 * the field in the exception message. unbind may run only once, because it drops the held activity
 * and a second call throws. Once unbound, the activity's views are null, which is why its
 * callbacks check refreshLayout before using it.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvotix.xnzp.R;

public class JobClassActivity_ViewBinding implements Unbinder {
    private JobClassActivity activity;

    @UiThread
    public JobClassActivity_ViewBinding(JobClassActivity activity, View view) {
        this.activity = activity;
        activity.toolbarImageLeft = Utils.findRequiredViewAsType(view, R.id.toolbar_image_left,"field 'toolbarImageLeft'", ImageView.class);
        activity.toolbarTvLeft = Utils.findRequiredViewAsType(view, R.id.toolbar_tv_left,"field 'toolbarTvLeft'", TextView.class);
        activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title,"field 'toolbarTitle'", TextView.class);
        activity.toolbarImageRight = Utils.findRequiredViewAsType(view, R.id.toolbar_image_right,"field 'toolbarImageRight'", ImageView.class);
        activity.toolbarTvRight = Utils.findRequiredViewAsType(view, R.id.toolbar_tv_right,"field 'toolbarTvRight'", TextView.class);
        // The toolbar is looked up after its child views. The order has no effect, because each
        // lookup searches the whole given view.
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar,"field 'toolbar'", Toolbar.class);
        activity.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview,"field 'recyclerview'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout,"field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobClassActivity activity = this.activity;
        if(activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the activity reference here is what makes a repeated call reach the
            // exception above.
            this.activity = null;
            activity.toolbarImageLeft = null;
            activity.toolbarTvLeft = null;
            activity.toolbarTitle = null;
            activity.toolbarImageRight = null;
            activity.toolbarTvRight = null;
            activity.toolbar = null;
            activity.recyclerview = null;
            activity.refreshLayout = null;
        }
    }
}
