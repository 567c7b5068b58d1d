/*
 * Binds the job list fragment's views by id into its fields and routes clicks on the search bar
 * and the two filter headers to the fragment's single onViewClicked handler. The constructor does
 * all lookups at once and keeps the three clickable views so unbind can detach their listeners.
 * unbind must run once per binding, after which the fragment's bound fields are all null.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvotix.xnzp.R;

public class JobListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here is how a second unbind call is detected.
   */
  private JobListFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View rlSearchTopView;

  private View llTypeView;

  private View llNewView;

  @UiThread
  public JobListFragment_ViewBinding(final JobListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that quotes the description string if the
    // layout lacks the id, so a renamed id surfaces here rather than as a later null field.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvJobSearch = Utils.findRequiredViewAsType(source, R.id.tv_job_search, "field 'tvJobSearch'", TextView.class);
    target.llSearchTitle = Utils.findRequiredViewAsType(source, R.id.ll_search_title, "field 'llSearchTitle'", LinearLayout.class);
    // The view is fetched untyped first because it serves both as the field value and as the click
    // source stored below.
    view = Utils.findRequiredView(source, R.id.rl_search_top, "field 'rlSearchTop' and method 'onViewClicked'");
    target.rlSearchTop = Utils.castView(view, R.id.rl_search_top, "field 'rlSearchTop'", RelativeLayout.class);
    rlSearchTopView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not call
    // onViewClicked twice; the handler tells the three views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'onViewClicked'");
    target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llJobClass = Utils.findRequiredViewAsType(source, R.id.ll_job_class, "field 'llJobClass'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobListFragment target = this.target;
    // Guards against a double unbind, which would otherwise fail later on the nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.tvJobSearch = null;
    target.llSearchTitle = null;
    target.rlSearchTop = null;
    target.llType = null;
    target.llNew = null;
    target.llJobClass = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvType = null;
    target.ivType = null;
    target.tvNew = null;
    target.ivNew = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the detached
    // views no longer keep the fragment reachable.
    rlSearchTopView.setOnClickListener(null);
    rlSearchTopView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
  }
}
