/*
 * Connects LoginActivity's layout to its fields and its click handler. The constructor looks up
 * each required view by id and casts it to the field's type. It gives the five clickable views a
 * debouncing listener that forwards to onViewClicked and keeps a reference to each one. unbind
 * uses those references to detach the listeners, clears every field, and throws if it is called a
 * second time.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvotix.midou.app.widget.ClearEditText;
import com.obvotix.xnzp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewBtnLogin;

  private View viewTvLogin;

  private View viewDealTv;

  private View viewDealTv1;

  private View viewSendCode;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout that drops one of these ids fails at binding time.
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", ClearEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    viewSendCode = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap on
    // send_code does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.deal_tv, "field 'dealTv' and method 'onViewClicked'");
    target.dealTv = Utils.castView(view, R.id.deal_tv, "field 'dealTv'", TextView.class);
    viewDealTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_tv1, "field 'dealTv1' and method 'onViewClicked'");
    target.dealTv1 = Utils.castView(view, R.id.deal_tv1, "field 'dealTv1'", TextView.class);
    viewDealTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dealLl = Utils.findRequiredViewAsType(source, R.id.deal_ll, "field 'dealLl'", LinearLayout.class);
    // tv_login has no field on the activity. It is looked up only to attach the handler that
    // starts one-key login.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a second call fails before touching any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageLeft = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.loginPhone = null;
    target.editCode = null;
    target.sendCode = null;
    target.btnLogin = null;
    target.checkbox = null;
    target.dealTv = null;
    target.dealTv1 = null;
    target.dealLl = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners that call target.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewDealTv.setOnClickListener(null);
    viewDealTv = null;
    viewDealTv1.setOnClickListener(null);
    viewDealTv1 = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
