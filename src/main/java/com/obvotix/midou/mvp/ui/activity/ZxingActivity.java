/*
 * Runs a camera scan screen driven by a CaptureHelper over surfaceView and viewfinderView.
 * initData sets up the toolbar, reads whether scanning is continuous, creates the helper, calls
 * its onCreate and then applies beep, continuous mode and this activity as capture callback.
 * onResume, onPause, onDestroy and touch events are forwarded to the helper, so they need initData
 * to have created it first. onResultCallback returns false for every result, and the message and
 * loading callbacks do nothing.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.king.zxing.ViewfinderView;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.component.DaggerZxingActivityComponent;
import com.obvotix.midou.component.ZxingActivityComponent;
import com.obvotix.midou.contract.ZxingView;
import com.obvotix.midou.mvp.presenter.ZxingPresenter;
import com.obvotix.xnzp.R;

/**
 * Scan screen. The camera preview and viewfinder are driven by captureManager, and the activity
 * passes itself to captureManager.setOnCaptureCallback(this).
 */
public class ZxingActivity extends MyBaseActivity<ZxingPresenter>  implements ZxingView, OnCaptureCallback
{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbar_image_left;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    private CaptureHelper captureManager;
    /**
     * Read once from the intent in initData and handed to the helper.
     */
    private boolean continuousScan;

    // 注入依赖
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        ZxingActivityComponent.Builder builder = DaggerZxingActivityComponent //如找不到该类,请编译一下项目
                .builder();
        builder.appComponent(appComponent);
        builder.zxingModule(this);
        builder.build().inject(this);
    }

    // 布局
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zxing;

    }

    // 初始化界面数据
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbar.setVisibility(View.VISIBLE);
        toolbar.setBackgroundResource(R.drawable.button_them_toolbar_bg);
        toolbar_title.setText(getString(R.string.string_zxing_title));
        // Defaults to false, single scan, when the extra is absent.
        continuousScan=getIntent().getBooleanExtra("KEY_IS_CONTINUOUS",false);
        captureManager=new CaptureHelper(this,surfaceView,viewfinderView);
        // onCreate is called on the helper before beep, continuous mode and the callback are set.
        captureManager.onCreate();
        captureManager.playBeep(true);
        //是否连扫
        captureManager.continuousScan(continuousScan);
        captureManager.setOnCaptureCallback(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is torn down after the base activity's own onDestroy.
        captureManager.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees each touch first; the return value still comes from the default activity
        // handling.
        captureManager.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
    @Override
    public boolean onResultCallback(String result) {
        // The scanned text is not used here and false is returned every time.
        return false;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
