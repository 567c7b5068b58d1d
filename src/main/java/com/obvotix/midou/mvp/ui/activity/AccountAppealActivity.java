/*
 * Shows the appeal screen for a penalised account: the account details, a notice that links to the
 * usage rules, and a button for filing an appeal. initData sets up the toolbar and notice, then
 * asks the presenter to load the appeal record, which comes back through showAppeal. The submit
 * button opens a dialog with a text box, and non-empty text goes to the presenter. The presenter's
 * dismissDialog callback then shows a success toast and closes the screen.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.SweetDialog;
import com.obvotix.midou.contract.AppealView;
import com.obvotix.midou.component.DaggerAccountAppealComponent;
import com.obvotix.midou.mvp.model.entity.AppealBean;
import com.obvotix.midou.mvp.presenter.AccountAppealPresenter;
import com.obvotix.xnzp.R;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class AccountAppealActivity extends MyBaseActivity<AccountAppealPresenter> implements AppealView {

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_freeze_time)
    TextView tvFreezeTime;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void dismissDialog() {
        // Called after a successful submission; besides the toast it finishes the activity, so the
        // user returns to the previous screen.
        showMessage("申诉提交成功！");
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        // The text box is final because the confirm listener below reads it. It is fixed at five
        // lines and has no background, so it sits flush inside the dialog.
        final EditText content = new EditText(this);
        content.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        content.setBackground(null);
        content.setGravity(Gravity.LEFT | Gravity.TOP);
        content.setHint("请填写申诉内容");
        content.setTextSize(15);
        content.setMinLines(5);
        content.setMaxLines(5);
        SweetDialog.Builder dialogBuilder = new SweetDialog.Builder(this);
        dialogBuilder.setTitle("");
        dialogBuilder.setCustomView(content);
        dialogBuilder.setLeftButton(
                "取消", new SweetDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int id) {
                        dialog.dismiss();
                    }
                });
        dialogBuilder.setRightButton(
                "确定", new SweetDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int id) {
                        // Empty text only shows a warning and leaves the dialog open so the user
                        // can keep typing; otherwise the text is sent and the dialog closed.
                        // Whitespace-only text counts as non-empty.
                        if (TextUtils.isEmpty(content.getText().toString())) {
                            showMessage("申诉内容不能为空！");
                        } else {

                            presenter.submitAppeal(content.getText().toString());
                            dialog.dismiss();
                        }
                    }
                });
        // Each click builds a new dialog around a new, empty text box.
        dialogBuilder.build();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen from the app-wide component and this
        // activity, then injects this activity's fields.
        DaggerAccountAppealComponent.builder()
                .appComponent(appComponent)
                .activity(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setBackgroundResource(R.color.white);
        toolbarTitle.setText("账号申诉");
        // The link target is the AppPrefs base URL followed by /api/Agreement/ssgz, built each
        // time the screen opens. Links are drawn red without underline, and a non-empty link opens
        // in H5Activity.
        RichText.from("该账号因违反<a href=\"" + AppPrefs.getBaseUrl() + "/api/Agreement/ssgz\">《用户使用规则》</a>，现对该账号做出处罚，并发出严重警告：若后续再次违规，本平台有权限加重处罚，包括但不限于“永久限制账号功能使用或账号登录”。")
                .bind(this)
                .autoFix(true)
                .showBorder(false)
                .noImage(false)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .linkFix(new LinkFixCallback() {
                    @Override
                    public void fix(LinkHolder holder) {
                        holder.setColor(Color.RED);
                        holder.setUnderLine(false);
                    }
                })
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        if (!TextUtils.isEmpty(url)) {
                            Intent intent = new Intent(AccountAppealActivity.this, H5Activity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                        return true;
                    }
                })
                .into(tvHint);
        // Runs after the views are set up, because the result is written into the bound text views
        // by showAppeal.
        presenter.loadAppeal();
    }

    @Override
    public void showAppeal(AppealBean bean) {
        // Each field of the appeal record is shown exactly as delivered, with no formatting; a
        // null bean would throw here.
        tvAccount.setText(bean.getPhone());
        tvFreezeTime.setText(bean.getTimes());
        tvCause.setText(bean.getReason());
        tvTime.setText(bean.getUpdate_time());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_appeal;
    }


}
