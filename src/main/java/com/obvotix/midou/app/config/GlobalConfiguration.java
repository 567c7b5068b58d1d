/*
 * Supplies the framework's global setup. applyOptions wires the base URL, image loader, request
 * and response hook, error listener, and Gson, OkHttp and RxCache settings into the builder. Each
 * of the three inject methods adds one callback object to the list it receives.
 */
package com.obvotix.midou.app.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.image.ImageLoaderImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ================================================
 * 使用 {@link ConfigModule} 可以给框架配置一些配置参数
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Passes the base URL held by AppPrefs at the moment options are applied.
        builder.baseurl(AppPrefs.getBaseUrl()); //设置 BaseUrl
        builder.imageLoaderStrategy(new ImageLoaderImpl());
        // The handler keeps this context to read the app language for every request.
        builder.globalHttpHandler(new ApiHttpHandler(context));
        builder.responseErrorListener(new ResponseErrorHandler());
        builder.gsonConfiguration((appContext, gsonBuilder) -> {
            // serializeNulls writes null fields as JSON null instead of omitting them. Complex map
            // key serialization writes maps with non-string keys as arrays of key and value pairs.
            gsonBuilder.serializeNulls();
            gsonBuilder.enableComplexMapKeySerialization();
        });
        builder.retrofitConfiguration((appContext, retrofitBuilder) -> {

        });
        builder.okhttpConfiguration((appContext, clientBuilder) -> {
            // Only the write timeout is set to 30 seconds; connect and read timeouts keep the
            // builder's values.
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            // Both managers register on the client builder, which has to happen before the client
            // is built so that they apply to its calls.
            ProgressManager.getInstance().with(clientBuilder);
            RetrofitUrlManager.getInstance().with(clientBuilder);
        });
        builder.rxCacheConfiguration((appContext, rxCacheBuilder) -> {
            // RxCache returns expired cached data when the loader is not available, instead of
            // failing.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> list) {
        list.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleLogger());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentLifecycleCallbacksImpl());
    }
}
