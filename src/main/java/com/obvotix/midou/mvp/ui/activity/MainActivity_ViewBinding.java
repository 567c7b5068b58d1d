/*
 * Sets MainActivity's pager and tab strip fields from the given root view and clears them on
 * unbind. Each lookup throws if the id is missing or the view has a different type.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvotix.midou.app.widget.tablayout.CommonTabLayout;
import com.obvotix.xnzp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager2.class);
    target.commontabLayout = Utils.findRequiredViewAsType(source, R.id.commontab_layout, "field 'commontabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding works only once: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainVp = null;
    target.commontabLayout = null;
  }
}
