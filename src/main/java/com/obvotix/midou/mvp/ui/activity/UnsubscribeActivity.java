/*
 * Shows the account-deletion screen: a toolbar title, a tinted icon, an agreement checkbox, a link
 * that opens the agreement text and a submit button. Clicks on the link and the submit button both
 * arrive in onViewClicked, which branches on the view id. Submit does nothing but show a toast
 * unless the checkbox is ticked. With the box ticked, a confirmation dialog appears, and
 * confirming clears the stored user info and token, calls AppManager.killAll() and starts
 * FlashActivity. The presenter is supplied through the Dagger component built in
 * setupActivityComponent.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.DimenUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.SweetDialog;
import com.obvotix.midou.contract.UnsubscribeView;
import com.obvotix.midou.component.UnsubscribeComponent;
import com.obvotix.midou.component.DaggerUnsubscribeComponent;
import com.obvotix.midou.mvp.presenter.UnsubscribePresenter;
import com.obvotix.xnzp.R;

/**
 * 注销页面
 */
public class UnsubscribeActivity extends MyBaseActivity<UnsubscribePresenter> implements UnsubscribeView{

    //注入依赖
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both the app-wide AppComponent and this activity as the view are handed to the builder
        // before build(), because the injected presenter's graph is built from these two inputs.
        UnsubscribeComponent.Builder builder = DaggerUnsubscribeComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    //隐藏加载框
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The checked state of this box is the only gate between a tap on submit and the confirmation
     * dialog.
     */
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_ub)
    ImageView ivUb;

    @OnClick({R.id.tv_xieyi, R.id.btn_commit})
    public void onViewClicked(View view) {
        // This one handler serves both ids listed in @OnClick; an id matching neither case falls
        // out of the switch with no effect.
        switch (view.getId()) {
            case R.id.tv_xieyi:
                //注销协议弹窗
                SweetDialog.Builder bbox = new SweetDialog.Builder(this);
                bbox.setTitle("注销协议");
                bbox.setMessage("<p>[重要]在您注销您的帐号之前，请充分阅读、理解并同意下列事项:</p><p>【特别提示】注销帐号为不可恢复的操作，除您已授权提供至第三方的信息以外，注销帐号后您将无法再使用本帐号或找回您浏览、关注、添加、绑定的任何内容或信息(即使您使用相同的手机号码再次注册使用)。请确保您所申请注销的帐号应当是您本人依照《用户服务协议》的约定创建并由本公司提供给您本人的帐号。您应当依照本公司规定的程序或网站上的提示注销帐号。建议您在注销前自行备份帐号相关的所有信息，并请确认与本帐号相关的所有服务均已进行妥善处理。注销完成后，本公司将删除您的个人信息或对其进行匿名化处理(法律法规另有规定的除外)。请您知悉并理解，根据相关法律法规规定，相关日志记录本公司将保留不少于6个月的时间。</p>" +
                        "<p>1. 我们对您注销帐号的决定深表遗憾。如果您仍决定继续进行帐号注销，您的帐号需同时满足以下条件:</p>" +
                        "<p>1.1 帐号处于安全状态:帐号处于正常使用状态，无被盗风险。</p>" +
                        "<p>1.2 帐号财产已结清， 没有未完成或存在争议的服务：帐号中没有资产、欠款、未结清的资金和虚拟权益;本帐号及通过本帐号接入的第三方中没有未完成或存在争议的服务。</p>" +
                        "<p>1.3 帐号权限解除:帐号已解除与第三方产品、网站授权登录或绑定关系。</p>" +
                        "<p>1.4 帐号无任何未结争议纠纷，包括投诉举报或被投诉举报。</p>" +
                        "<p>2. 帐号注销后，您将无法登录、使用本帐号登录，也将无法找回本账号中及与账号相关内容或信息，包括但不限于：</p>" +
                        "<p>2.1 个人已提交的身份信息、帐号信息、好友关系等信息。</p>" +
                        "<p>2.2 已发布的内容、评论、互动消息等内容数据。</p>" +
                        "<p>2.3 通过本帐号使用曾获得的资产或会员权益等财产性利益视为您同意放弃，将无法继续使用。您理解并同意，无法协助您重新恢复上述服务。</p>" +
                        "<p>2.4 帐号内余额、奖励、收益、交易记录等信息将被作废及删除。请确认帐号内无任何资产或虚拟权益，您曾获得的资产虚拟权益等财产性利益视为您同意放弃，将无法继续使用。您理解并同意，您将放弃相关资产或权益，无法协助您恢复上述服务，也无法找回帐号相关的任何内容或信息。</p>" +
                        "<p>3. 帐号注销将导致本公司终止为您提供服务，依《用户服务协议》和《隐私政策》等约定的双方权利义务终止，依法律法规另有规定、本页面其他条款另行约定不得终止的或依其性质不能终止的除外。</p>" +
                        "<p>4. 在您的帐号注销期间，如果您的帐号涉及争议纠纷，包括但不限于:投诉、举报、诉讼、仲裁、国家有权机关调查等，您理解并同意，本公司有权自行决定是否终止本帐号的注销而无需另行得到您的同意。</p>" +
                        "<p>5. 注销本帐号并不代表本帐号注销前的账户行为和相关责任得到豁免或减轻。</p>");

                // The dialog height comes from passing 300 dp through DimenUtils.dp2px, not from
                // the length of the agreement text.
                bbox.setHeight(DimenUtils.dp2px(this,300));
                bbox.setRightButton("确定", new SweetDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // The agreement dialog has a single button that only dismisses it; reading the
                // agreement never ticks cbCheck, so the user still has to tick it by hand.
                bbox.build();
                break;
            case R.id.btn_commit:
                //判断同意协议是否勾选
                if (cbCheck.isChecked()) {
                    // Even with the box ticked, the account is not cleared yet; this second dialog
                    // asks for confirmation with a cancel button and a continue button.
                    SweetDialog.Builder box = new SweetDialog.Builder(this);
                    box.setTitle("提示");
                    box.setMessage("注销账户为不可恢复的操作，您确定要注销此账号吗？");
                    box.setRightButton("同意并继续", new SweetDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int which) {
                            // The success toast is shown first, before any stored state is touched
                            // or any activity is closed.
                            UnsubscribeActivity.this.showMessage("注销成功！");
                            //清除登录信息并回到启动页
                            AppPrefs.setCurrentUserInfo(UnsubscribeActivity.this, "");
                            AppPrefs.setCurrentToken(UnsubscribeActivity.this, "");
                            // Empty strings have just replaced the saved user info and token;
                            // killAll() is then asked to close the activities that AppManager
                            // tracks.
                            AppManager.getAppManager().killAll();

                            // FlashActivity is started from this activity's context, then this
                            // screen finishes itself, and the dialog is dismissed last.
                            Intent intent = new Intent(UnsubscribeActivity.this, FlashActivity.class);
                            startActivity(intent);
                            finish();

                            dialog.dismiss();
                        }
                    });
                    box.setLeftButton("取消", new SweetDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    box.build();
                } else {
                    // With the box unticked, submit shows only this toast and opens no dialog.
                    showMessage("请先勾选同意注销协议");
                }

                break;
        }
    }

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
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    //显示加载框
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on the views bound from the activity_unsubscribe layout; the colour is resolved
        // through ContextCompat and applied to ivUb as a colour filter.
        toolbarTitle.setText("账号注销");
        int col = ContextCompat.getColor(this, R.color.colorAccent);
        ivUb.setColorFilter(col);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message goes both to Preconditions.checkNotNull and to a toast, including the success and not-ticked
        // prompts above.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every id bound in this class, since each lookup in the
        // binding is a required one.
        return R.layout.activity_unsubscribe;
    }
}
