/*
 * Application subclass that forwards lifecycle calls to an AppDelegate, runs app-wide start-up and
 * keeps process-wide static state. attachBaseContext publishes the instance and creates the
 * delegate. onCreate then requests a token, installs an IP callback, plants logging and
 * initializes the web-view, ad, analytics and customer-service SDKs, in that order. Static fields
 * hold the token, its validity flag, the distribution channel and a cached ConfigBean mirrored
 * into SpUtils, and the static getters that read them rely on getInstance() being set. SDK keys
 * come from manifest meta-data via getMetaDataInt and getMetaDataString.
 */
package com.obvotix.midou.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meituan.android.walle.WalleChannelReader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.obvotix.midou.app.utils.CallbackHelper;
import com.obvotix.midou.app.utils.JsonUtils;
import com.obvotix.midou.app.utils.LogTree;
import com.obvotix.midou.app.utils.NetworkMonitor;
import com.obvotix.midou.app.utils.SpUtils;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.TokenRequester;
import com.obvotix.midou.mvp.model.entity.ConfigBean;
import com.obvotix.xnzp.R;

import java.util.HashMap;

import timber.log.Timber;

public class MyApp extends Application implements App {
    /**
     * Set in attachBaseContext, before onCreate. Static helpers that call getInstance() get null
     * if they are used any earlier.
     */
    private static MyApp instance;
    /**
     * Written only by tokenListener when TokenRequester reports a token, and null until then.
     */
    private static String token;
    public static String getToken() {
        return token;
    }
    /**
     * Receives attachBaseContext, onCreate and onTerminate. getAppComponent also requires it to
     * implement App.
     */
    private AppLifecycles appDelegate;
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Registered in a static initializer, so every SmartRefreshLayout created later gets
            // this header and footer without per-layout setup.
            layout.setPrimaryColorsId(R.color.colorPrimary, R.color.font_color);
            MaterialHeader header = new MaterialHeader(context);
            header.setColorSchemeResources(R.color.refresh_color_1, R.color.refresh_color_2, R.color.refresh_color_3);
            return header;
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setPrimaryColorId(R.color.transparent);
            return footer.setTextSizeTitle(15.0f)
                    .setDrawableSize(12.0f)
                    .setFinishDuration(0);
        });
    }


    /**
     * Resolved on the first getChannel call and then reused for the life of the process.
     */
    private static String channel;

    public String getChannel() {
        if (channel == null) {
            // The manifest APP_CHANNEL integer, read as a string, is passed as the fallback for
            // when no channel is found in the package. If that key is absent, the fallback is "0".
            channel = WalleChannelReader.getChannel(getInstance(), getMetaDataInt("APP_CHANNEL"));
        }
        return channel;
    }

    private static ConfigBean config;

    /**
     * Writes the JSON to SpUtils before updating the in-memory copy, so a later process start
     * reloads the same config through getConfig.
     */
    public static void saveConfig(@NonNull ConfigBean ds) {
        SpUtils.getInstance(getInstance()).put("md_config", JsonUtils.toJson(ds));
        config = ds;
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static ConfigBean getConfig() {
        if (config == null)
            config = JsonUtils.fromJson(SpUtils.getInstance(getInstance()).getString("md_config", ""), ConfigBean.class);
        return config;
    }

    /**
     * 初始化美洽sdk
     */
    private void initMeiqia() {
        // The init callback ignores both outcomes, so a failed setup is silent here.
        MQConfig.init(this, getMetaDataString("MEIQIA"), new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });

        // Ties the customer-service connection to network state: it opens when NetworkMonitor
        // reports a connection and closes when the connection drops.
        new NetworkMonitor().register(this, new NetworkMonitor.Listener() {
            @Override
            public void onConnected() {
                MQManager.getInstance(getInstance()).openMeiqiaService();
            }

            @Override
            public void onDisconnected() {
                MQManager.getInstance(getInstance()).closeMeiqiaService();
            }
        });
    }

    /**
     * 初始化穿山甲sdk
     */
    private void initTTAd() {
        // The ad app id is integer meta-data, so it arrives as its decimal string, and a missing
        // key yields "0".
        String app_id = getMetaDataInt("TT");
        String app_name = getMetaDataString("TT_NAME");
        TTAdSdk.init(instance, new TTAdConfig.Builder()
                .appId(app_id)
                .useTextureView(true)
                .appName(app_name)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .asyncInit(true)
                .build());
    }

    private void initUmeng() {
        String key = getMetaDataString("UMENG_KEY");
        String channel = getChannel();
        UMConfigure.init(this, key, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        /**
         * 开启日志
         */
        UMConfigure.setLogEnabled(true);
        /**
         * 统计模式：自动采集页面
         */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //获取实例
        UMVerifyHelper mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
            }

            @Override
            public void onTokenFailed(String s) {

            }
        });
        // The verify helper is configured with UMENG_VERIFY and immediately checks whether login
        // is available. Its token callbacks do nothing.
        String verify = getMetaDataString("UMENG_VERIFY");
        mPhoneNumberAuthHelper.setAuthSDKInfo(verify);
        mPhoneNumberAuthHelper.checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN);
    }

    public static boolean hasUserInfo() {
        // True whenever any non-empty user-info string is stored. The content is neither parsed
        // nor checked.
        String userInfo = AppPrefs.getCurrentUserInfo(getInstance());
        return !StringUtils.isEmpty(userInfo);
    }

    /**
     * Starts false. Within this class only tokenListener sets it, although setTokenValid is
     * public.
     */
    private static boolean tokenValid;

    public static boolean isTokenValid() {
        return tokenValid;
    }

    public static void setTokenValid(boolean tokenValid) {
        MyApp.tokenValid = tokenValid;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MyApp.instance = this;
        // Guarded so the delegate is created only once, even if attachBaseContext runs again.
        if (appDelegate == null) {
            appDelegate = new AppDelegate(this);
        }
        this.appDelegate.attachBaseContext((Context) this);
    }


    /***
     * 加载QQ x5内核
     */
    private void initX5() {
        // Skips all setup when the x5 core reports it is already initialized.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean arg0) {
                    // x5內核初始化完成的回调
                    Timber.w("app  onViewInitFinished is " + arg0);
                }

                @Override
                public void onCoreInitFinished() {
                }
            };
            //x5内核初始化接口

            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);

            QbSdk.initX5Environment(this, cb);
        }
    }

    /**
     * 每次获取资源时以默认 Configuration 更新
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A fresh default Configuration is applied to the shared Resources on every call. Values
        // such as font scale are therefore reset to their defaults whatever the device settings,
        // at the cost of one update per resource lookup.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        if (appDelegate != null) {
            // This is null only if attachBaseContext did not run. The delegate gets onCreate
            // before any of the app's own start-up steps.
            this.appDelegate.onCreate(this);
        }
        // tokenListener is assigned by its field initializer when the object is constructed, so it
        // is non-null here. The token and tokenValid change whenever the callback fires.
        TokenRequester requester = new TokenRequester(tokenListener);
        requester.requestToken(getApplicationContext());
        //获取IP地址
        CallbackHelper.setCallback(new CallbackHelper.Callback() {
            @Override
            public void onCallback(String ip) {
                AppPrefs.setCurrentIp(instance, ip);
            }
        });
        // Logging is planted before the SDK init calls, so the Timber.d lines in the meta-data
        // readers reach LogTree. Timber drops anything logged before a tree is planted.
        initLogging(this);
        initX5();
        initTTAd();
        initUmeng();
        initMeiqia();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appDelegate != null) {
            this.appDelegate.onTerminate(this);
        }
    }

    private TokenRequester.TokenCallback tokenListener = new TokenRequester.TokenCallback() {
        @Override
        public void onTokenChanged(String token) {
            MyApp.setTokenValid(true);
            MyApp.token = token;
        }
    };


    private void initLogging(Context context) {
        Timber.plant(new LogTree());
        ButterKnife.setDebug(true);
    }

    public String getMetaDataInt(String key) {
        String value = "";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(this.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return value;
            }
            Bundle metaData = appInfo.metaData;

            if (metaData == null) {
                return value;
            }
            // Bundle.getInt returns 0 for a missing or non-integer key, so an absent entry yields
            // "0", not "". An empty string comes back only when the package info or its meta-data
            // bundle is missing, or when the lookup throws.
            value = String.valueOf(metaData.getInt(key));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Timber.d("========================key=" + key + "       value=" + value);
        return value;
    }

    public String getMetaDataString(String key) {
        String value = "";
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(this.getPackageName(),
                            PackageManager.GET_META_DATA);

            if (appInfo == null) {
                return value;
            }
            Bundle metaData = appInfo.metaData;

            if (metaData == null) {
                return value;
            }
            // Bundle.getString returns null for a missing key, so callers can receive null here,
            // while a missing bundle still gives "".
            value = metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 只记录键名，不记录可能是密钥的值
        Timber.d("========================key=" + key);
        return value;
    }


    @Override
    @NonNull
    public AppComponent getAppComponent() {
        // Throws if called before attachBaseContext has created the delegate, or if the delegate
        // does not implement App.
        Preconditions.checkNotNull(appDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(appDelegate instanceof App, "%s must be implements %s", appDelegate.getClass().getName(), App.class.getName());
        return ((App) appDelegate).getAppComponent();
    }

}
