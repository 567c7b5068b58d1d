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

import com.king.zxing.ViewfinderView;
import com.king.zxing.c_2;
import com.king.zxing.h;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.di.component.DaggerZxingActivityComponent;
import com.obvotix.midou.component.ZxingActivityComponent;
import com.obvotix.midou.contract.EmptyViewFour;
import com.obvotix.midou.mvp.presenter.ZxingPresenter;
import com.obvotix.xnzp.R;

/**
 * Scan screen. The camera preview and viewfinder are driven by captureManager, and the activity
 * passes itself to captureManager.a(this).
 */
public class ZxingActivity extends MyBaseActivity<ZxingPresenter>  implements EmptyViewFour, h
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
    private c_2 captureManager;
    private boolean continuousScan;

    // 注入依赖
    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {

        ZxingActivityComponent.Builder builder = DaggerZxingActivityComponent //如找不到该类,请编译一下项目
                .builder();
        builder.appComponent(appComponent);
        builder.zxingModule(this);
        builder.build().inject(this);
    }

    // 布局
    @Override
    public int b(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zxing;

    }

    // 初始化界面数据
    @Override
    public void a(@Nullable Bundle savedInstanceState) {

        toolbar.setVisibility(View.VISIBLE);
        toolbar.setBackgroundResource(R.drawable.button_them_toolbar_bg);
        toolbar_title.setText(getString(R.string.string_zxing_title));
        // Defaults to false when the starting intent has no KEY_IS_CONTINUOUS extra.
        continuousScan=getIntent().getBooleanExtra("KEY_IS_CONTINUOUS",false);
        // Must run after view binding, since it takes the bound surfaceView and viewfinderView.
        captureManager=new c_2(this,surfaceView,viewfinderView);
        captureManager.a();
        captureManager.b(true);
        //是否连扫
        captureManager.a(continuousScan);
        captureManager.a(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes a(Bundle) already created captureManager. If it did not, this call and the ones
        // in onPause and onResume throw.
        captureManager.b();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.c();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.d();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event goes to captureManager first. The value returned is always the superclass's.
        captureManager.a(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void a(@NonNull String message) {
    }
    @Override
    public boolean b(String result) {
        return false;
    }

    @Override
    public void m() {

    }

    @Override
    public void p() {

    }
}
