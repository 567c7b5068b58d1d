/*
 * Binds the appeal screen's view fields and its submit click handler, and releases both on unbind.
 * The constructor stores each found view in the activity. It also gives the submit button a click
 * listener that calls onViewClicked, and keeps that button so the listener can be detached later.
 * unbind clears the fields, removes the listener and forgets the button; a second call throws.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvotix.xnzp.R;

public class AccountAppealActivity_ViewBinding implements Unbinder {
    private AccountAppealActivity target;

    /**
     * Held only so unbind can remove the click listener; it is set in the constructor and nulled
     * in unbind.
     */
    private View btSubmitView;

    @UiThread
    public AccountAppealActivity_ViewBinding(final AccountAppealActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarImageLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_image_left, "field 'toolbarImageLeft'", ImageView.class);
        target.toolbarTvLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_left, "field 'toolbarTvLeft'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarImageRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'toolbarImageRight'", ImageView.class);
        target.toolbarTvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvFreezeTime = Utils.findRequiredViewAsType(source, R.id.tv_freeze_time, "field 'tvFreezeTime'", TextView.class);
        target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
        // The button is found once as a plain View and then cast, so one lookup serves both the
        // listener and the typed field; a missing id or wrong type throws at bind time.
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        btSubmitView = view;
        // The debouncing listener drops clicks that come too quickly after one another, so a
        // double tap does not open two appeal dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountAppealActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarImageLeft = null;
        target.toolbarTvLeft = null;
        target.toolbarTitle = null;
        target.toolbarImageRight = null;
        target.toolbarTvRight = null;
        target.toolbar = null;
        target.tvAccount = null;
        target.tvTime = null;
        target.tvFreezeTime = null;
        target.tvCause = null;
        target.btSubmit = null;
        target.tvHint = null;

        // Removing the listener stops a late click from calling onViewClicked on an activity whose
        // view fields are already null.
        btSubmitView.setOnClickListener(null);
        btSubmitView = null;
    }
}
