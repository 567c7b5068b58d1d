/*
 * Settings screen titled in the toolbar, with a logout entry and an entry that opens
 * UnsubscribeActivity. The loading callbacks map to the base class's loading dialog, and messages
 * go to a toast. The matching binding class wires the two click handlers.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.component.DaggerSetComponent;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.SetView;
import com.obvotix.midou.mvp.presenter.SetPresenter;
import com.obvotix.xnzp.R;

public class SetActivity extends MyBaseActivity<SetPresenter> implements SetView {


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
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_unsubscribe)
    TextView tvUnsubscribe;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the title is set here; the other toolbar views are left untouched.
        toolbarTitle.setText("设置");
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }


    /**
     * Called through a debounced listener that the binding class attaches to tv_exit.
     */
    @OnClick(R.id.tv_exit)
    public void onViewClicked() {
        // Logout stores an empty string as the current user info and token. It then starts the
        // login screen and finishes this one, so back does not return here.
        AppPrefs.setCurrentUserInfo(this,"");
        AppPrefs.setCurrentToken(this, "");
        ToastUtils.show("退出登录成功");
        // Asks AppManager to close every activity it tracks before LoginActivity is started, so
        // the new screen is not among those it closes.
        AppManager.getAppManager().killAll();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @OnClick(R.id.tv_unsubscribe)
    public void onClick() {
        // Opens the unsubscribe screen on top; this screen stays open beneath it.
        startActivity(new Intent(this, UnsubscribeActivity.class));
    }
}
