/*
 * Binds HomeFragment's views: the constructor finds each required view in the inflated layout,
 * casts it to the field's type and assigns it, then routes clicks on the city label and the search
 * box to onViewClicked. unbind undoes this by setting every bound field to null and removing both
 * click listeners, and it can run only once. A view that is missing or has another type makes the
 * constructor throw, with the quoted field description in the message.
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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvotix.xnzp.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also serves as the marker that bindings are already cleared.
   */
  private HomeFragment target;

  /**
   * Kept so that unbind can remove the click listener; the fragment's own tvHomeSelectCity field
   * is cleared separately.
   */
  private View viewHomeSelectCity;

  private View viewSearch;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is absent from source or the
    // view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlHomeTop = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rlHomeTop'", RelativeLayout.class);
    target.llHomeTitle = Utils.findRequiredViewAsType(source, R.id.ll_home_title, "field 'llHomeTitle'", LinearLayout.class);
    target.ivHomeSelectCity = Utils.findRequiredViewAsType(source, R.id.iv_home_select_city, "field 'ivHomeSelectCity'", ImageView.class);
    // Found first and cast afterwards because the same view serves both a field and the
    // onViewClicked handler.
    viewHomeSelectCity = Utils.findRequiredView(source, R.id.tv_home_select_city, "field 'tvHomeSelectCity' and method 'onViewClicked'");
    target.tvHomeSelectCity = Utils.castView(viewHomeSelectCity, R.id.tv_home_select_city, "field 'tvHomeSelectCity'", TextView.class);
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    viewHomeSelectCity.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewSearch = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(viewSearch, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.recyclerviewClass = Utils.findRequiredViewAsType(source, R.id.recyclerview_class, "field 'recyclerviewClass'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.rlJobTitle = Utils.findRequiredViewAsType(source, R.id.rl_job_title, "field 'rlJobTitle'", RelativeLayout.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call fails here instead of clearing a fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release its old views; HomeFragment's null checks on
    // refreshLayout and homeBanner rely on this.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.rlHomeTop = null;
    target.llHomeTitle = null;
    target.ivHomeSelectCity = null;
    target.tvHomeSelectCity = null;
    target.tvSearch = null;
    target.homeBanner = null;
    target.recyclerviewClass = null;
    target.tvHint = null;
    target.llHint = null;
    target.tvJobTitle = null;
    target.rlJobTitle = null;
    target.appbarlayout = null;

    // Removing the listener drops the view's reference to target through the anonymous class.
    viewHomeSelectCity.setOnClickListener(null);
    viewHomeSelectCity = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
