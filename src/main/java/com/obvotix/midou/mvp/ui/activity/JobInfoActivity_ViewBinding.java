/*
 * Butterknife Unbinder for JobInfoActivity. The constructor finds each required view in the source
 * hierarchy by id, casts it and assigns it to the matching field, and unbind clears those fields
 * again. Three views get debouncing click listeners that forward to the activity's onViewClicked,
 * which switches on the view id: the left toolbar icon, the right toolbar text and the submit
 * button. unbind can run only once, and it also removes those three listeners.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvotix.xnzp.R;

public class JobInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private JobInfoActivity target;

  /**
   * Stored only so unbind can detach the listener; the two view fields below serve the same
   * purpose for their views.
   */
  private View viewToolbarImageLeft;

  private View viewToolbarTvRight;

  private View viewBtSubmit;

  /**
   * Runs on the UI thread. If any id is missing from source, or its view has another type,
   * construction throws instead of leaving a field null.
   */
  @UiThread
  public JobInfoActivity_ViewBinding(final JobInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first, so one object serves as the field value, the listener host
    // and the stored reference.
    view = Utils.findRequiredView(source, R.id.toolbar_image_left, "field 'toolbarImageLeft' and method 'onViewClicked'");
    target.toolbarImageLeft = Utils.castView(view, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
    viewToolbarImageLeft = view;
    // Taps that arrive before the main thread has handled the previous one are dropped, so a burst
    // of taps on this icon becomes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'toolbarTvRight' and method 'onViewClicked'");
    target.toolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    viewToolbarTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbMen = Utils.findRequiredViewAsType(source, R.id.rb_men, "field 'rbMen'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewBtSubmit = view;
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
    JobInfoActivity target = this.target;
    // The state check happens before anything is cleared, so a repeated call throws without
    // touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code running in it after unbind must not
    // touch them.
    target.toolbarImageLeft = null;
    target.toolbarTvLeft = null;
    target.toolbarTitle = null;
    target.toolbarImageRight = null;
    target.toolbarTvRight = null;
    target.toolbar = null;
    target.rbMan = null;
    target.rbMen = null;
    target.rgSex = null;
    target.etAge = null;
    target.etSchool = null;
    target.etDesc = null;
    target.btSubmit = null;

    // Detaching the listeners stops taps on views that are still alive from calling into the
    // unbound activity.
    viewToolbarImageLeft.setOnClickListener(null);
    viewToolbarImageLeft = null;
    viewToolbarTvRight.setOnClickListener(null);
    viewToolbarTvRight = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
