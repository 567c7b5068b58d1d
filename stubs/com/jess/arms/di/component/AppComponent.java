// Stands in for MVPArms' AppComponent (com.jess.arms.di.component.AppComponent): what the app's Dagger
// classes and screens ask of the app-wide component. The framework's component (AppComponentImpl)
// implements it.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lacks MVPArms' okHttpClient() and extras() members, among others.
 */
public interface AppComponent {
    Application application();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    Cache.Factory cacheFactory();
}
