/*
 * Connects the views of the job detail screen to fields of a JobDetailActivity, and later
 * disconnects them, acting as the Butterknife Unbinder for that activity. The constructor looks up
 * each required view in the source hierarchy by resource id, casts it to the field's type and
 * stores it on the target. Four of those views also get a click listener that forwards to the
 * target's onViewClicked. unbind reverses this: it clears every target field and removes the four
 * listeners. It may run only once per binding.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obvotix.xnzp.R;

public class JobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private JobDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from the collect row; the three view fields below
   * serve the same purpose for their views.
   */
  private View viewLlCollect;

  private View viewLlComplain;

  private View viewBtSubmit;

  private View viewBtCopy;

  /**
   * Runs on the UI thread because it touches views. Every lookup is required, so a layout missing
   * any of these ids makes construction fail instead of leaving a field null.
   */
  @UiThread
  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception raised when the id is absent from source or
    // the view found is not an ImageView.
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivPostCollect = Utils.findRequiredViewAsType(source, R.id.iv_post_collect, "field 'ivPostCollect'", ImageView.class);
    target.tvPostCollect = Utils.findRequiredViewAsType(source, R.id.tv_post_collect, "field 'tvPostCollect'", TextView.class);
    // Clickable views are fetched as a plain View first, so the same object can be cast into the
    // field, host the listener and be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    viewLlCollect = view;
    // Taps that arrive before the main thread has handled the previous one are dropped, so a burst
    // of taps becomes one onViewClicked call. The handler tells the four clickable views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivComplain = Utils.findRequiredViewAsType(source, R.id.iv_complain, "field 'ivComplain'", ImageView.class);
    target.tvComplain = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'tvComplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_complain, "field 'llComplain' and method 'onViewClicked'");
    target.llComplain = Utils.castView(view, R.id.ll_complain, "field 'llComplain'", LinearLayout.class);
    viewLlComplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headerTvTitle = Utils.findRequiredViewAsType(source, R.id.header_tv_title, "field 'headerTvTitle'", TextView.class);
    target.headerTvTime = Utils.findRequiredViewAsType(source, R.id.header_tv_time, "field 'headerTvTime'", TextView.class);
    target.headerTvCompany = Utils.findRequiredViewAsType(source, R.id.header_tv_company, "field 'headerTvCompany'", TextView.class);
    target.recyclerviewClass = Utils.findRequiredViewAsType(source, R.id.recyclerview_class, "field 'recyclerviewClass'", RecyclerView.class);
    target.headerTvPrice = Utils.findRequiredViewAsType(source, R.id.header_tv_price, "field 'headerTvPrice'", TextView.class);
    target.headerTvContactTitle = Utils.findRequiredViewAsType(source, R.id.header_tv_contact_title, "field 'headerTvContactTitle'", TextView.class);
    target.headerLlContact = Utils.findRequiredViewAsType(source, R.id.header_ll_contact, "field 'headerLlContact'", LinearLayout.class);
    target.headerTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.header_tv_detail_title, "field 'headerTvDetailTitle'", TextView.class);
    target.headerTvDetail = Utils.findRequiredViewAsType(source, R.id.header_tv_detail, "field 'headerTvDetail'", TextView.class);
    target.headerTvFlowTitle = Utils.findRequiredViewAsType(source, R.id.header_tv_flow_title, "field 'headerTvFlowTitle'", TextView.class);
    target.headerIvFlow = Utils.findRequiredViewAsType(source, R.id.header_iv_flow, "field 'headerIvFlow'", ImageView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.rlJobTitle = Utils.findRequiredViewAsType(source, R.id.rl_job_title, "field 'rlJobTitle'", RelativeLayout.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_copy, "field 'btCopy' and method 'onViewClicked'");
    // The copy control is cast to TextView, so the layout may declare it as a TextView or as any
    // subclass, such as Button.
    target.btCopy = Utils.castView(view, R.id.bt_copy, "field 'btCopy'", TextView.class);
    viewBtCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // would hit a null.
    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.ivPostCollect = null;
    target.tvPostCollect = null;
    target.llCollect = null;
    target.ivComplain = null;
    target.tvComplain = null;
    target.llComplain = null;
    target.headerTvTitle = null;
    target.headerTvTime = null;
    target.headerTvCompany = null;
    target.recyclerviewClass = null;
    target.headerTvPrice = null;
    target.headerTvContactTitle = null;
    target.headerLlContact = null;
    target.headerTvDetailTitle = null;
    target.headerTvDetail = null;
    target.headerTvFlowTitle = null;
    target.headerIvFlow = null;
    target.tvJobTitle = null;
    target.rlJobTitle = null;
    target.appbarlayout = null;
    target.btSubmit = null;
    target.btCopy = null;
    target.ivQrcode = null;

    // Removing the listeners means a tap on a view that is still alive no longer calls
    // onViewClicked on an activity that has been unbound.
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewLlComplain.setOnClickListener(null);
    viewLlComplain = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
    viewBtCopy.setOnClickListener(null);
    viewBtCopy = null;
  }
}
