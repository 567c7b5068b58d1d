/*
 * Shows a web page in a Tencent TBS WebView. initData takes the title and URL from the launching
 * intent and builds request headers from the app language and name. initWebView then creates the
 * view, installs the clients and the "android" JavaScript bridge, and loads the URL. Every load
 * carries those headers, including in-page navigation and URLs from onNewIntent. onPageStarted
 * records the current page URL, and each bridge method acts only while that URL starts with the
 * app's base URL.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.AppUtils;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.CompatWebView;
import com.obvotix.midou.contract.H5View;
import com.obvotix.midou.component.H5Component;
import com.obvotix.midou.component.DaggerH5Component;
import com.obvotix.midou.mvp.presenter.H5Presenter;
import com.obvotix.xnzp.R;

import java.util.HashMap;
import java.util.Map;

public class H5Activity extends MyBaseActivity<H5Presenter> implements H5View {
    @BindView(R.id.toolbar_image_left)
    ImageView toolbar_image_left;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.web_progressbar)
    ProgressBar progressBar;

    /**
     * Built in initData before initWebView runs, and reused by shouldOverrideUrlLoading and
     * onNewIntent for every later load.
     */
    private Map<String, String> headers;

    /**
     * Both fields are overwritten from the intent extras in initData, and either becomes null if
     * its extra is absent.
     */
    private String url = " ";
    private String title = "";
    /** 当前页面的地址，只有应用自己的页面可以调用 js 桥 */
    private volatile String pageUrl;

    /**
     * Created in code by initWebView and added to web_fl rather than bound from the layout; it is
     * null until then, which is why onDestroy and onNewIntent check it.
     */
    CompatWebView webView;
    @BindView(R.id.web_fl)
    FrameLayout web_fl;

    /**
     * Exposes an anonymous object to page scripts under the name "android". Each method starts
     * with isOwnPage, so pages from other origins reach none of these actions. Bridge calls arrive
     * off the UI thread, which is why results go back to the page through webView.post.
     */
    private void addJsBridge() {
        //java与js交互
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void Browser(String strUrl) {
                if (!isOwnPage()) return;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(strUrl));
                startActivity(intent);
            }

            //检查应用是否已安装，并把结果回传给页面
            @JavascriptInterface
            public void CheckInstall(final String strPackname) {
                if (!isOwnPage()) return;
                // The answer goes back by calling the page's CheckInstall_Return function, with 1
                // when the package is installed and 0 otherwise.
                if (AppUtils.isAppInstalled(getContext(), strPackname)) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            //动态调用JS代码
                            webView.loadUrl("javascript:CheckInstall_Return(1)");
                        }
                    });
                } else {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            //动态调用JS代码
                            webView.loadUrl("javascript:CheckInstall_Return(0)");
                        }
                    });
                }
            }

            //APP唤起
            @JavascriptInterface
            public void InstallAPP(String url) {
                if (!isOwnPage()) return;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }

            /**
             * 打开指定包名的应用
             * @param PacketName 打开的需要的的包名
             */
            @JavascriptInterface
            public void OpenAPP(String PacketName) {
                if (!isOwnPage()) return;
                AppUtils.openApp(getContext(), PacketName);
            }

            /**
             * 打开QQ的会话
             * @param QQurl
             */
            @JavascriptInterface
            public void startQQConversation(String QQurl) {
                if (!isOwnPage()) return;
                // Opens the conversation URL only when the com.tencent.mobileqq package is
                // installed; otherwise it shows a toast.
                if (AppUtils.isAppInstalled(getContext(), "com.tencent.mobileqq")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(QQurl));
                    startActivity(intent);
                } else {
                    ToastUtils.show("请检查QQ是否可用!");
                }
            }
        }, "android");
    }

    /**
     * A prefix match against AppPrefs.getBaseUrl() that is false before the first page starts.
     * pageUrl is volatile because onPageStarted writes it on the UI thread while bridge methods
     * read it from another thread.
     */
    private boolean isOwnPage() {
        return pageUrl != null && pageUrl.startsWith(AppPrefs.getBaseUrl());
    }

    private WebViewClient webViewClient = new WebViewClient() {
        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same view with the headers attached and returns true, so
            // navigation stays in the app and each request keeps Access-language and app_name.
            view.loadUrl(url, headers);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Updated at every page start, so the bridge check follows the page now loading rather
            // than the one first opened.
            pageUrl = url;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // The bar is hidden here as well as at progress 100 in ProgressChromeClient.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * 被访问的页面遇到了SSL相关的错误时回调
         * @param webView
         * @param sslErrorHandler 是错误的处理器
         * @param sslError 是错误的具体对象
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // 证书无效时不继续加载
            sslErrorHandler.cancel();
        }
    };

    /**
     * Drives the progress bar: at 100 it is hidden, and any lower value makes it visible again and
     * sets the progress, which covers a new page starting after a finished one. A page title
     * replaces the toolbar title only when it is non-empty and does not start with http, so a URL
     * reported as the title is ignored.
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            if (!TextUtils.isEmpty(s) && !s.startsWith("http")) {
                setToolbarTitle(s);
            }
        }
    }

    /**
     * TBS settings are applied before the web view is created. The view is built on the
     * application instance, added to web_fl and has caching turned off, so each load comes from
     * the network.
     */
    private void initWebView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        webView = new CompatWebView(MyApp.getInstance());
        web_fl.addView(webView);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webView.getSettings().setLoadsImagesAutomatically(true);//设置自动加载图片
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setWebViewClient(webViewClient);
        //设置下载的监听
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Hands the download URL to whatever app handles ACTION_VIEW; if none exists,
                // startActivity throws ActivityNotFoundException, which the catch turns into a
                // toast.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("下载失败：没有可以打开下载链接的应用");
                    e.printStackTrace();
                }
            }
        });
        // The bridge is added before the first load, so the initial page can already call it.
        addJsBridge();
        webView.loadUrl(url, headers);
    }

    /**
     * Empty titles are ignored and the title currently shown is kept.
     */
    private void setToolbarTitle(String title) {
        if (StringUtils.isNotEmpty(title)) {
            toolbar_title.setText(title);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            //释放资源
            webView.destroy();
        }
    }

    /**
     * Back walks the web history while there is any; only at the first page does it fall through
     * to the default handling and close the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();  //后退
            return true;   //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A reused instance loads the new url extra in the existing web view with the same
        // headers. The title is left unchanged, and a missing extra is ignored.
        super.onNewIntent(intent);
        if (intent != null) {
            String url = intent.getStringExtra("url");
            if (webView != null && url != null) {
                webView.loadUrl(url, headers);
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        H5Component.Builder builder = DaggerH5Component.builder();
        builder.appComponent(appComponent);
        builder.h5Module(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The soft keyboard starts hidden and, when shown, resizes the window instead of covering
        // the page.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        /*显示回退按钮*/
        toolbar_image_left.setVisibility(View.VISIBLE);

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        //按应用语言设置选择请求头中的语言
        int language = AppPrefs.getAppLanguage(this);
        String appLanguage = "";
        // Maps the setting to a header value: 0 gives zh-cn, 1 fr-en, 2 en-us and 3 ko-re, and any
        // other value, such as 7, falls to ja-pa.
        if (language == 0) {
            appLanguage = "zh-cn";
        } else if (language == 1) {
            appLanguage = "fr-en";
        } else if (language == 2) {
            appLanguage = "en-us";
        } else if (language == 3) {
            appLanguage = "ko-re";
        } else {
            appLanguage = "ja-pa";
        }
        // Created with an initial capacity of 16; it holds only the language and app_name headers.
        headers = new HashMap<String, String>(16);
        headers.put("Access-language", appLanguage);
        headers.put("app_name", getResources().getString(R.string.app_name));
        setToolbarTitle(title);
        initWebView();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_h5;
    }
}
