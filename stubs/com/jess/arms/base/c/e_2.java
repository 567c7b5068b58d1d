// Stands in for MVPArms' AppLifecycles (com.jess.arms.base.delegate.AppLifecycles, obfuscated
// base.c.e_2): the Application's lifecycle handed on to the framework and to the ConfigModules.
package com.jess.arms.base.c;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface e_2 {
    /** attachBaseContext(Context) */
    void a(@NonNull Context base);

    /** onCreate(Application) */
    void a(@NonNull Application application);

    /** onTerminate(Application) */
    void b(@NonNull Application application);
}
