/*
 * Runs the launch screen. On first start it shows an agreement dialog, then asks the presenter for
 * permissions. Once they are granted, or after the rationale, it starts a one-shot location fix
 * and loads a full-screen splash ad into flashBg. Every ad outcome (load error, timeout, skip,
 * countdown end) sets adFinished and calls jumpToMain, which opens MainActivity after splashDelay
 * milliseconds, but only when adFinished is set and a login token is stored. The location callback
 * stores the city and triggers presenter.autoLogin when no token exists yet, and a return from the
 * background also forces the jump.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.SweetDialog;
import com.obvotix.midou.contract.PermissionView;
import com.obvotix.midou.component.FlashComponent;
import com.obvotix.midou.component.DaggerFlashComponent;
import com.obvotix.midou.mvp.presenter.FlashPresenter;
import com.obvotix.xnzp.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.jessyan.autosize.internal.CancelAdapt;
import timber.log.Timber;

/**
 * Implements CancelAdapt so the AutoSize library skips screen-size adaptation for this activity;
 * PermissionView is the contract through which permission results come back to
 * onPermissionGranted, onPermissionDenied and showPermissionRationale.
 */
public class FlashActivity extends MyBaseActivity<FlashPresenter> implements PermissionView, CancelAdapt
{
    @BindView(R.id.flash_bg)
    FrameLayout flashBg;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * Created in initLocation and torn down in onDestroy; it stays null until the permission flow
     * has run, which is why onDestroy checks it.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * 跳转主页前的延迟(毫秒)
     */
    private long splashDelay = 3000;
    /**
     * 开屏广告流程是否已结束
     */
    private boolean adFinished = false;
    /**
     * Wall-clock time taken in initData; jumpToMain compares against it to drop the delay once the
     * splash has already lasted more than five seconds.
     */
    private long startTime;
    /**
     * Set in onStop and never cleared, so every later onResume counts as a return from the
     * background.
     */
    private boolean wasStopped;

    /**
     * Exposed to the permission contract through getRxPermissions.
     */
    RxPermissions rxPermissions;

    /**
     * Receives the single fix requested by initLocation. On success a non-empty city is saved to
     * AppPrefs, and on failure only the error code and info are logged. A null location does
     * nothing at all.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {

            if (null != location) {
                //errCode等于0代表定位成功，其他的为定位失败
                if(location.getErrorCode() == 0){
                    location.getLocationType();
                    location.getLatitude();
                    location.getLongitude();
                    location.getAccuracy();
                    location.getAddress();
                    location.getCountry();
                    location.getProvince();
                    location.getCity();
                    location.getDistrict();
                    location.getStreet();
                    location.getStreetNum();
                    location.getCityCode();
                    location.getAdCode();
                    location.getAoiName();
                    location.getBuildingId();
                    location.getFloor();
                    location.getGpsAccuracyStatus();
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(location.getTime()));
                    Timber.d("=====定位成功:" + location.getCity() + "," + location.getDistrict() + "," + location.getStreet());
                    // An empty city is not written, so any previously saved location stays in
                    // place.
                    if (StringUtils.isNotEmpty(location.getCity())) {
                        AppPrefs.setCurrentLocation(FlashActivity.this, location.getCity());
                    }
                } else {
                    //定位失败
                    Timber.d("================AmapError location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:" + location.getErrorInfo(), new Object[0]);
                }
                // This check runs after both success and failure, so auto-login is attempted even
                // when positioning fails; jumpToMain refuses to open the main screen until a token
                // exists.
                if (TextUtils.isEmpty(AppPrefs.getCurrentToken(FlashActivity.this))) {
                    presenter.autoLogin();
                }
            }
        }
    };

    /**
     * Builds the dialog body as an HTML string, with <br> line breaks and two anchor tags. The
     * anchors point at the user-agreement and privacy pages under AppPrefs.getBaseUrl(), so both
     * links follow whatever base URL is configured.
     */
    private String buildAgreementMessage() {
        String agreement = "感谢您选择" + getResources().getString(R.string.app_name) + "!<br>" +
                "我们非常重视您的个人信息和隐私保护。<br>" +
                "为了更好地保障您的个人权益,在您使用我们的产品前,请务必审慎阅读<a href=\"" + AppPrefs.getBaseUrl() + "/api/Agreement/yhxy\">《用户协议》</a>与<a href=\"" + AppPrefs.getBaseUrl() + "/api/Agreement/index\">《隐私协议》</a>内的所有条款您点击同意并继续的行为即表示您已阅读完毕并同意以上协议的全部内容。<br>" +
                "如您同意以上协议内容,请点击同意并继续,开始我们的产品和服务!";

        return agreement;
    }

    /**
     * Configures a single high-accuracy fix that includes address data, rejects mock locations,
     * uses a 5000 ms network timeout and bypasses the location cache, so each launch gets a fresh
     * result delivered to locationListener.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置为单次定位
        locationOption.setOnceLocation(true);

        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //不允许模拟位置
        locationOption.setMockEnable(false);
        //设置定位请求超时时间
        locationOption.setHttpTimeOut(5000);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        if(locationClient != null){
            locationClient.setLocationOption(locationOption);
            //启动定位
            locationClient.stopLocation();
            // The stopLocation call just before this ends any request still running, so only this
            // one-shot request reaches the listener.
            locationClient.startLocation();
        }
    }

    /**
     * Requests the splash ad through flashBg.post so that the work runs after the container has
     * been laid out, which lets getMeasuredWidth and getMeasuredHeight report its real size for
     * setImageAcceptedSize. The 3000 passed as the last argument of loadSplashAd is the load
     * timeout in milliseconds; exceeding it fires onTimeout.
     */
    private void loadSplashAd() {
        flashBg.post(new Runnable() {
            @Override
            public void run() {
                AdSlot slot = new AdSlot.Builder()
                        .setCodeId(MyApp.getInstance().getMetaDataInt("TT_SPLASH_ID"))
                        .setImageAcceptedSize(flashBg.getMeasuredWidth(), flashBg.getMeasuredHeight())/* 按容器大小请求广告图片 */
                        .build();
                // These listener callbacks run on the main thread, so they can touch flashBg and
                // call jumpToMain directly.
                TTAdSdk.getAdManager().createAdNative(FlashActivity.this).loadSplashAd(slot, new TTAdNative.SplashAdListener() {
                    @Override
                    @MainThread
                    public void onError(int code, String message) {
                        //开屏广告加载失败则直接跳转主页
                        adFinished = true;
                        jumpToMain();
                    }

                    @Override
                    @MainThread
                    public void onTimeout() {
                        //开屏广告加载超时则直接跳转主页
                        adFinished = true;
                        jumpToMain();
                    }

                    @Override
                    @MainThread
                    public void onSplashAdLoad(TTSplashAd ad) {
                        if (ad == null) {
                            return;
                        }
                        //获取SplashView
                        View view = ad.getSplashView();
                        // The ad view replaces the container's contents only while the activity is
                        // still alive; otherwise the ad is treated as finished and the jump goes
                        // ahead.
                        if (view != null && flashBg != null && !isFinishing()) {
                            flashBg.removeAllViews();
                            flashBg.addView(view);
                        } else {
                            adFinished = true;
                            jumpToMain();
                        }
                        //设置SplashView的交互监听器
                        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                Log.d(tag, "onAdClicked");
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                Log.d(tag, "onAdShow");
                            }

                            @Override
                            public void onAdSkip() {
                                Log.d(tag, "onAdSkip");
                                // Zeroing the delay makes a skip open MainActivity at once,
                                // whereas onAdTimeOver keeps the usual 3000 ms wait unless five
                                // seconds have already passed since startTime.
                                splashDelay = 0;
                                adFinished = true;
                                jumpToMain();
                            }

                            @Override
                            public void onAdTimeOver() {
                                Log.d(tag, "onAdTimeOver");
                                adFinished = true;
                                jumpToMain();
                            }
                        });
                        // Download-type ads get a listener that reports progress as toasts. The
                        // started flag limits the in-progress toast to one per listener, although
                        // onDownloadActive fires repeatedly.
                        if(ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
                            ad.setDownloadListener(new TTAppDownloadListener() {
                                boolean started = false;

                                @Override
                                public void onIdle() {
                                }

                                @Override
                                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                    if(!started){
                                        showMessage("下载中...");
                                        started = true;
                                    }
                                }

                                @Override
                                public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                                             String appName) {
                                    showMessage("下载暂停...");
                                }

                                @Override
                                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                    showMessage("下载失败...");
                                }

                                @Override
                                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                    showMessage("下载完成...");
                                }

                                @Override
                                public void onInstalled(String fileName, String appName) {
                                    showMessage("安装完成...");
                                }
                            });
                        }
                    }
                }, 3000);
            }
        });

    }

    /**
     * Serves as the single exit of the splash flow. It returns at once until adFinished is true
     * and a token is stored, so callers may invoke it freely; without a token, the jump happens
     * only if it is called again later. Otherwise it clears the ad view and posts the start of
     * MainActivity. Example: if the ad ends 4000 ms after startTime, the elapsed time is at most
     * 5000 and the 3000 ms delay is kept, so main opens near 7000 ms; if it ends at 6000 ms, the
     * delay becomes 0 and main opens immediately.
     */
    private void jumpToMain() {
        if(!adFinished){
            return;
        }
        if (TextUtils.isEmpty(AppPrefs.getCurrentToken(this))) {
            return;
        }
        if(flashBg != null) {
            flashBg.removeAllViews();
        }
        if(System.currentTimeMillis() - startTime > 5000) {
            splashDelay = 0;
        }
        // new Handler() binds to the calling thread's looper; from the ad callbacks and from
        // onResume, that is the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // onResume and the ad callback may both post a jump; only the first one starts main.
                if (isFinishing() || isDestroyed()) return;
                Intent intent = new Intent(FlashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                // Zero enter and exit animations make the switch to MainActivity instant.
                overridePendingTransition(0, 0);
            }
        }, splashDelay);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Stops and destroys the location client after super, so it no longer delivers results to
     * locationListener once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    /**
     * Back is consumed and ignored during the splash, so the user cannot leave before the jump;
     * other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;//禁止返回
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When a token exists, a stop followed by a resume ends the ad flow immediately, because
     * adFinished is forced to let jumpToMain's guard pass. Without a token nothing happens here,
     * and the splash keeps waiting on the ad callbacks. This runs before super.onResume.
     */
    @Override
    protected void onResume() {
        //判断是否在后台停留过，如果停留过就跳转到主界面
        if (!TextUtils.isEmpty(AppPrefs.getCurrentToken(this)) && wasStopped) {
            adFinished = true;
            jumpToMain();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        wasStopped = true;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Starts location and the splash ad side by side: the first ad callback that finishes drives
     * the jump, while the location result drives auto-login.
     */
    @Override
    public void onPermissionGranted() {
        initLocation();

        loadSplashAd();
    }

    @Override
    public void onPermissionDenied() {
        jumpToMain();
    }

    /**
     * After the toast, the rationale case runs the same location and ad flow as
     * onPermissionGranted.
     */
    @Override
    public void showPermissionRationale() {
        showMessage("权限请求失败，部分功能将无法使用！");
        initLocation();
        loadSplashAd();
    }

    /**
     * Builds the Dagger component from the app-wide component plus a module bound to this view,
     * then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FlashComponent.Builder builder = DaggerFlashComponent.builder();
        builder.appComponent(appComponent);
        builder.flashModule(this);
        builder.build().inject(this);
    }

    /**
     * Hides the status bar and records startTime for jumpToMain's five-second rule, then gates
     * everything on the agreement. Until the agreement has been accepted once, permissions are
     * requested only from the dialog's agree button, which also records acceptance so later
     * launches skip the dialog. Declining shows a toast and closes the activity.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .navigationBarColor(R.color.white)
                .init();
        startTime = System.currentTimeMillis();
        if(!AppPrefs.isPreStartAppFirst(this)) {
            String content = buildAgreementMessage();

            SweetDialog.Builder builder = new SweetDialog.Builder(this);
            builder.setTitle("用户协议与隐私保护");
            builder.setMessage(content);
            builder.setRightButton("同意并继续", new SweetDialog.OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, int item) {
                    AppPrefs.setPreStartAppFirst(getContext(), true);
                    presenter.requestPermissions();
                    dialog.dismiss();
                }
            });
            builder.setLeftButton("不同意", new SweetDialog.OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, int item) {
                    ToastUtils.show("请阅读并同意协议，否则将无法使用！");
                    finish();
                }
            });
            builder.build();
        } else {
            presenter.requestPermissions();
        }
    }

    /**
     * Preconditions.checkNotNull throws on a null message before it reaches the toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_flash;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
