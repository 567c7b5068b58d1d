/*
 * Binds SweetPopup's view fields: the constructor finds seven views by id in the source view and
 * assigns them to the popup's fields, and unbind() sets those same fields and the stored target to
 * null.
 */
package com.obvotix.midou.app.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvotix.xnzp.R;

public class SweetPopup_ViewBinding implements Unbinder {
  private SweetPopup target;

  @UiThread
  public SweetPopup_ViewBinding(SweetPopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the quoted string names
    // the field in that error.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_dialog_message, "field 'tvDialogMessage'", TextView.class);
    target.sweetDialogLine = Utils.findRequiredView(source, R.id.sweet_dialog_line, "field 'sweetDialogLine'");
    target.dialogLeftTxt = Utils.findRequiredViewAsType(source, R.id.dialog_left_txt, "field 'dialogLeftTxt'", TextView.class);
    target.dialogLine = Utils.findRequiredView(source, R.id.dialog_line, "field 'dialogLine'");
    target.dialogRightTxt = Utils.findRequiredViewAsType(source, R.id.dialog_right_txt, "field 'dialogRightTxt'", TextView.class);
    target.sweetDialogLl = Utils.findRequiredViewAsType(source, R.id.sweet_dialog_ll, "field 'sweetDialogLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SweetPopup target = this.target;
    // target is set to null before the fields are cleared, so a second unbind() finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogMessage = null;
    target.sweetDialogLine = null;
    target.dialogLeftTxt = null;
    target.dialogLine = null;
    target.dialogRightTxt = null;
    target.sweetDialogLl = null;
  }
}
