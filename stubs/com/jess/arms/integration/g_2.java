// Stands in for MVPArms' ConfigModule (com.jess.arms.integration.ConfigModule, obfuscated
// integration.g_2): named in the manifest (meta-data value "ConfigModule"), it configures the framework.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.a.b.n;
import com.jess.arms.base.c.e_2;

import java.util.List;

public interface g_2 {
    /** applyOptions(Context, GlobalConfigModule.Builder) */
    void a(@NonNull Context context, @NonNull n.b_2 builder);

    /** injectAppLifecycle(Context, List) */
    void b(@NonNull Context context, @NonNull List<e_2> lifecycles);

    /** injectActivityLifecycle(Context, List) */
    void c(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    /** injectFragmentLifecycle(Context, List) */
    void a(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
