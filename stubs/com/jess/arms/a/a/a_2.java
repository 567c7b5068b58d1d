// Stands in for MVPArms' AppComponent (com.jess.arms.di.component.AppComponent, obfuscated
// com.jess.arms.a.a.a_2): what the app's Dagger classes and screens ask of the app-wide component.
package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface a_2 {
    /** application() */
    Application a();

    /** gson() */
    Gson b();

    /** rxErrorHandler() */
    RxErrorHandler c();

    /** imageLoader() */
    c_2 d();

    /** appManager() */
    f_2 f();

    /** repositoryManager() */
    j h();

    /** cacheFactory() */
    com.jess.arms.integration.o.a_2.Factory j();
}
