package com.obvotix.midou.app.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.a.b.n;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.image.ImageLoaderImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ================================================
 * 使用 {@link com.jess.arms.integration.g_2} 可以给框架配置一些配置参数
 * ================================================
 */
public final class GlobalConfiguration implements com.jess.arms.integration.g_2 {
    @Override
    public void a(@NonNull Context context, @NonNull n.b_2 builder) {
        // The base URL is read from AppPrefs once, when the framework is configured.
        builder.a(AppPrefs.getBaseUrl()); //设置 BaseUrl
        builder.a(new ImageLoaderImpl());
        builder.a(new ApiHttpHandler(context));
        builder.a(new ResponseErrorHandler());
        builder.a((com.jess.arms.a.b.a_2.a_3) (appContext, lifecycleConfig) -> {
            lifecycleConfig.serializeNulls();
            lifecycleConfig.enableComplexMapKeySerialization();
        });
        builder.a((com.jess.arms.a.b.f_2.c_2) (appContext, clientBuilder) -> {

        });
        // The write timeout is raised to 30 seconds. ProgressManager and RetrofitUrlManager attach
        // to this same client builder, so progress tracking and runtime URL switching apply to
        // every request made through it.
        builder.a((com.jess.arms.a.b.f_2.b_2) (appContext, clientBuilder) -> {
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            ProgressManager.getInstance().with(clientBuilder);
            RetrofitUrlManager.getInstance().with(clientBuilder);
        });
        builder.a((appContext, config) -> {
            config.a(true);
            return null;
        });
    }

    @Override
    public void b(@NonNull Context context, @NonNull List<com.jess.arms.base.c.e_2> list) {
        // Each list gets exactly one instance, so each callback fires once per lifecycle event.
        list.add(new AppLifecyclesImpl());
    }

    @Override
    public void c(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleLogger());
    }

    @Override
    public void a(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentLifecycleCallbacksImpl());
    }
}
