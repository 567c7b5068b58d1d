// Stands in for MVPArms' AppDelegate (com.jess.arms.base.delegate.AppDelegate, obfuscated base.c.c_2):
// MyApp hands it its lifecycle. It reads the ConfigModules named in the manifest (meta-data whose value
// is "ConfigModule"), builds the app component from their options, registers the framework's and their
// activity callbacks and runs their app lifecycles.
package com.jess.arms.base.c;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.a.b.AppComponentImpl;
import com.jess.arms.a.b.n;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.g_2;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements e_2, com.jess.arms.base.a_2 {
    private final List<g_2> modules = new ArrayList<>();
    private final List<e_2> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private ActivityLifecycle activityLifecycle;
    private com.jess.arms.a.a.a_2 appComponent;

    public c_2(@NonNull Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((g_2) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to read the ConfigModules from the manifest", e);
        }
        for (g_2 module : modules) {
            module.b(context, appLifecycles);
            module.c(context, activityLifecycles);
        }
    }

    @Override
    public void a(@NonNull Context base) {
        for (e_2 lifecycle : appLifecycles) lifecycle.a(base);
    }

    @Override
    public void a(@NonNull Application application) {
        n.b_2 options = new n.b_2();
        for (g_2 module : modules) {
            module.a(application, options);
            module.a(application, fragmentLifecycles);
        }
        appComponent = new AppComponentImpl(application, options);
        activityLifecycle = new ActivityLifecycle(appComponent, fragmentLifecycles);
        application.registerActivityLifecycleCallbacks(activityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (e_2 lifecycle : appLifecycles) lifecycle.a(application);
    }

    @Override
    public void b(@NonNull Application application) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (e_2 lifecycle : appLifecycles) lifecycle.b(application);
    }

    @NonNull
    @Override
    public com.jess.arms.a.a.a_2 a() {
        return appComponent;
    }
}
