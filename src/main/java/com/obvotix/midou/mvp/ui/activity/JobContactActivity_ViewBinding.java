/*
 * Binds JobContactActivity's layout views into the activity's fields and sends clicks on the right
 * toolbar text and the copy button to the activity's onViewClicked. The constructor looks up each
 * required view in the source hierarchy and casts it to the field's type. The two clickable views
 * are also kept here so that unbind can detach their listeners. unbind clears every field it set
 * and may run only once, because it nulls the target reference first and a second call then
 * throws.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvotix.xnzp.R;

public class JobContactActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private JobContactActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View butCopyView;

  private View toolbarTvRightView;

  @UiThread
  public JobContactActivity_ViewBinding(final JobContactActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    // The lookup and the cast are split here because the uncast view is also stored and given a
    // listener, unlike the plain fields above.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'toolbarTvRight' and method 'onViewClicked'");
    target.toolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    toolbarTvRightView = view;
    // The debouncing listener suppresses repeated taps in quick succession, so one burst of taps
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvContactType = Utils.findRequiredViewAsType(source, R.id.tv_contact_type, "field 'tvContactType'", TextView.class);
    // Same pattern as the toolbar text: the view is bound to a field, stored, and routed to the
    // same onViewClicked, which tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.but_copy, "field 'butCopy' and method 'onViewClicked'");
    target.butCopy = Utils.castView(view, R.id.but_copy, "field 'butCopy'", Button.class);
    butCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.rlJobTitle = Utils.findRequiredViewAsType(source, R.id.rl_job_title, "field 'rlJobTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobContactActivity target = this.target;
    // Reading and clearing target before anything else makes the second unbind fail fast instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvContactType = null;
    target.butCopy = null;
    target.tvJobTitle = null;
    target.rlJobTitle = null;
    target.recyclerview = null;
    target.appbarlayout = null;
    target.refreshLayout = null;
    target.ivQrcode = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer hold it after unbinding.
    toolbarTvRightView.setOnClickListener(null);
    toolbarTvRightView = null;
    butCopyView.setOnClickListener(null);
    butCopyView = null;
  }
}
