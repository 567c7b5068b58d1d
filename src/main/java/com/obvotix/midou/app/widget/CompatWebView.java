/*
 * Wraps the smtt SDK WebView so its constructor gets, on API 17 and up, a context built from a new
 * empty Configuration instead of the caller's own.
 */
package com.obvotix.midou.app.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.tencent.smtt.sdk.WebView;

public class CompatWebView extends WebView {
    public CompatWebView(Context context) {
        super(wrapContext(context));
    }

    // 在 API 17 及以上使用新的 Configuration 创建 Context
    public static Context wrapContext(Context context) {
        // Below API 17 createConfigurationContext does not exist, so the context is passed through
        // unchanged.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? context.createConfigurationContext(new Configuration())
                : context;
    }

}
