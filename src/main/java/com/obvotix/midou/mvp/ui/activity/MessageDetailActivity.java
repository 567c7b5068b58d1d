/*
 * Shows one message in full. initData sets the title, reads the "msgid" extra and asks the
 * presenter to load that message. The presenter then calls showMessage(MessageBean), which fills
 * in the title and time and renders the body as rich text into tvMessageContent. The String
 * overload of showMessage shows a toast instead, and the loading callbacks show or hide the base
 * class dialog.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.component.DaggerMessageDetailComponent;
import com.obvotix.midou.contract.MessageInfoView;
import com.obvotix.midou.mvp.model.entity.MessageBean;
import com.obvotix.midou.mvp.presenter.MessageDetailPresenter;
import com.obvotix.xnzp.R;
import com.zzhoujay.richtext.RichText;

public class MessageDetailActivity extends MyBaseActivity<MessageDetailPresenter> implements MessageInfoView {

    @BindView(R.id.toolbar_image_left) ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left) TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right) ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right) TextView toolbarTvRight;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_message_title) TextView tvMessageTitle;
    @BindView(R.id.tv_message_time) TextView tvMessageTime;
    @BindView(R.id.tv_message_content) TextView tvMessageContent;

    private String msgId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_detail;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("消息详情");
        // This is null when the starting intent has no "msgid" extra, and it is passed to the
        // presenter unchanged.
        msgId = getIntent().getStringExtra("msgid");
        presenter.loadMessageDetail(msgId);
    }

    /**
     * This overload receives the loaded message. The String overload below handles plain notices.
     */
    @Override
    public void showMessage(MessageBean messageBean) {
        tvMessageTitle.setText(messageBean.getTitle());
        tvMessageTime.setText(messageBean.getCreate_time());
        // When the body text is empty, nothing is rendered and tvMessageContent keeps whatever the
        // layout gave it.
        if (StringUtils.isNotEmpty(messageBean.getText())) {
            // RichText parses the body and writes it into tvMessageContent. noImage(false) keeps
            // images in the output and showBorder(false) draws them without a border.
            RichText.from(messageBean.getText())
                    .bind(this)
                    .autoFix(true)
                    .showBorder(false)
                    .noImage(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(tvMessageContent);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }
}
