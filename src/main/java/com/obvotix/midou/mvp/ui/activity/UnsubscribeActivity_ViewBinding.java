/*
 * Connects UnsubscribeActivity's annotated fields and its click handler to views found under a
 * given root view, and later undoes that connection. The constructor looks up each id, casts the
 * view, stores it in the activity's field, and attaches debounced listeners to tv_xieyi and
 * btn_commit that both call onViewClicked. It keeps references to the activity and the two
 * clickable views so that unbind can null the fields and detach the listeners. After one unbind,
 * target is null, so a second unbind throws.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvotix.xnzp.R;

public class UnsubscribeActivity_ViewBinding implements Unbinder {
  private UnsubscribeActivity target;

  /**
   * The two views that carry listeners are kept here because unbind has to remove those listeners
   * after it clears the activity's fields.
   */
  private View tvXieyiView;

  private View btnCommitView;

  @UiThread
  public UnsubscribeActivity_ViewBinding(final UnsubscribeActivity target, View source) {
    this.target = target;

    // Each lookup is a required one: a missing id or a view of the wrong type fails here, and the
    // quoted field name identifies which field was affected.
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivUb = Utils.findRequiredViewAsType(source, R.id.iv_ub, "field 'ivUb'", ImageView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    View view;
    // tv_xieyi is looked up once as a plain View, which receives the listener, and is then cast
    // for the TextView field.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnsubscribeActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.ivUb = null;
    target.cbCheck = null;
    target.tvXieyi = null;
    target.btnCommit = null;

    // Removing the listeners drops the anonymous listeners, and with them their reference to the
    // activity, from both views.
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
