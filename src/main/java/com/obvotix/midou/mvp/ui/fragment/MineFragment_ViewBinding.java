/*
 * Binds the Mine screen's views in two kinds: plain fields found by id, and eight clickable views
 * whose listeners all call the one onViewClicked, which must tell them apart by the view it
 * receives. The constructor keeps each clickable view in a private field so that unbind can remove
 * its listener later, and unbind also nulls every field of the fragment. Construction and unbind
 * pair one-to-one: a second unbind throws, and each listener holds on to the fragment until it is
 * removed.
 */
package com.obvotix.midou.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import com.obvotix.midou.app.widget.ImageViewPlus;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvotix.xnzp.R;

/**
 * Binds MineFragment's fields to views in the inflated layout and attaches its click handlers.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private MineFragment target;

  /**
   * Kept only so that unbind can reach each clickable view again, because by then the fragment's
   * own fields have been nulled.
   */
  private View viewrlminehead;
  private View viewllmycollect;
  private View viewllmycontact;
  private View viewminefeedback;
  private View viewminejobinfo;
  private View viewminesetting;
  private View viewminecompany;
  private View viewmineaboutus;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: the view is found, cast into the fragment
    // field, stored here, and then given a listener.
    View view;
    // Views without a click handler are found and cast in one call; a missing id or a wrong class
    // throws IllegalStateException that names the field.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", ImageViewPlus.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMineDesc = Utils.findRequiredViewAsType(source, R.id.tv_mine_desc, "field 'tvMineDesc'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvContactNum = Utils.findRequiredViewAsType(source, R.id.tv_contact_num, "field 'tvContactNum'", TextView.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nsvMine = Utils.findRequiredViewAsType(source, R.id.nsv_mine, "field 'nsvMine'", NestedScrollView.class);
    // The message given to findRequiredView names both the field and onViewClicked, so a missing
    // id reports everything that depended on it.
    view = Utils.findRequiredView(source, R.id.rl_mine_head, "field 'rlMineHead' and method 'onViewClicked'");
    target.rlMineHead = Utils.castView(view, R.id.rl_mine_head, "field 'rlMineHead'", RelativeLayout.class);
    viewrlminehead = view;
    // DebouncingOnClickListener drops any click that arrives before the main looper has turned, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this listener keeps the fragment reachable
        // until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "field 'llMyCollect' and method 'onViewClicked'");
    target.llMyCollect = Utils.castView(view, R.id.ll_my_collect, "field 'llMyCollect'", LinearLayout.class);
    viewllmycollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_contact, "field 'llMyContact' and method 'onViewClicked'");
    target.llMyContact = Utils.castView(view, R.id.ll_my_contact, "field 'llMyContact'", LinearLayout.class);
    viewllmycontact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four text rows below follow the same pattern, and all eight clicks share the one
    // handler.
    view = Utils.findRequiredView(source, R.id.mine_feedback, "field 'mineFeedback' and method 'onViewClicked'");
    target.mineFeedback = Utils.castView(view, R.id.mine_feedback, "field 'mineFeedback'", TextView.class);
    viewminefeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_job_info, "field 'mineJobInfo' and method 'onViewClicked'");
    target.mineJobInfo = Utils.castView(view, R.id.mine_job_info, "field 'mineJobInfo'", TextView.class);
    viewminejobinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", TextView.class);
    viewminesetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_company, "field 'mineCompany' and method 'onViewClicked'");
    target.mineCompany = Utils.castView(view, R.id.mine_company, "field 'mineCompany'", TextView.class);
    viewminecompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about_us, "field 'mineAboutUs' and method 'onViewClicked'");
    target.mineAboutUs = Utils.castView(view, R.id.mine_about_us, "field 'mineAboutUs'", TextView.class);
    viewmineaboutus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run exactly once per binding: the target check turns a repeat call into an
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields go to null first; the stored views below still hold their listeners at
    // this point.
    target.ivMineHead = null;
    target.tvMineName = null;
    target.tvMineDesc = null;
    target.rlMineHead = null;
    target.tvCollectNum = null;
    target.llMyCollect = null;
    target.tvContactNum = null;
    target.llMyContact = null;
    target.llMine = null;
    target.mineFeedback = null;
    target.mineJobInfo = null;
    target.mineSetting = null;
    target.mineCompany = null;
    target.mineAboutUs = null;
    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.nsvMine = null;

    // Removing each listener drops its reference to the fragment; these fields must still be set
    // here, since a null one would throw.
    viewrlminehead.setOnClickListener(null);
    viewrlminehead = null;
    viewllmycollect.setOnClickListener(null);
    viewllmycollect = null;
    viewllmycontact.setOnClickListener(null);
    viewllmycontact = null;
    viewminefeedback.setOnClickListener(null);
    viewminefeedback = null;
    viewminejobinfo.setOnClickListener(null);
    viewminejobinfo = null;
    viewminesetting.setOnClickListener(null);
    viewminesetting = null;
    viewminecompany.setOnClickListener(null);
    viewminecompany = null;
    viewmineaboutus.setOnClickListener(null);
    viewmineaboutus = null;
  }
}
