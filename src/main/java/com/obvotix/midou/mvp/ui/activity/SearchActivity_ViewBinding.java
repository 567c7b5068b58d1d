/*
 * Fills SearchActivity's annotated view fields from an inflated layout and clears them again on
 * unbind. The constructor looks up each id in source and casts it to the field's type, so all ten
 * views must exist in the layout with those types. unbind nulls the fields and the target
 * reference, and it may run only once.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvotix.midou.app.widget.ClearEditText;
import com.obvotix.xnzp.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the expected type; the quoted
    // field name goes into that error message.
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.evHomeSearch = Utils.findRequiredViewAsType(source, R.id.ev_home_search, "field 'evHomeSearch'", ClearEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.rlJobTitle = Utils.findRequiredViewAsType(source, R.id.rl_job_title, "field 'rlJobTitle'", RelativeLayout.class);
    target.llSearchHeader = Utils.findRequiredViewAsType(source, R.id.ll_search_header, "field 'llSearchHeader'", LinearLayout.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the activity's null checks on refreshLayout and
    // evHomeSearch skip work after unbind.
    target.toolbarImageLeft = null;
    target.evHomeSearch = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.rvHot = null;
    target.tvJobTitle = null;
    target.rlJobTitle = null;
    target.llSearchHeader = null;
    target.appbarlayout = null;
  }
}
