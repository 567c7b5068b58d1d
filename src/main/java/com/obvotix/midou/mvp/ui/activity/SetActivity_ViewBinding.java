/*
 * Binds SetActivity's toolbar and action views from an inflated layout and attaches click handlers
 * to the exit and unsubscribe views. Each clickable view is found once, cast into its field, and
 * kept in a private field so that unbind can detach its listener later. unbind nulls every field,
 * removes both listeners and clears the target, and it may run only once.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvotix.xnzp.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Kept only so that unbind can remove the exit click listener; tvUnsubscribeView below plays the
   * same role.
   */
  private View tvExitView;

  private View tvUnsubscribeView;

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is looked up untyped first so that the same reference serves both the cast into
    // tvExit and the listener; the quoted text names the field and method in any missing-view
    // error.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unsubscribe, "field 'tvUnsubscribe' and method 'onClick'");
    target.tvUnsubscribe = Utils.castView(view, R.id.tv_unsubscribe, "field 'tvUnsubscribe'", TextView.class);
    tvUnsubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.tvExit = null;
    target.tvUnsubscribe = null;

    // Removing the listeners drops the anonymous classes' reference to target, so these views no
    // longer hold the activity.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvUnsubscribeView.setOnClickListener(null);
    tvUnsubscribeView = null;
  }
}
