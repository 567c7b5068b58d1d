// Stands in for what Dagger generated from MVPArms' AppComponent, AppModule and ClientModule
// (DaggerAppComponent): builds, from the options a ConfigModule set, the objects the app component
// hands out: Gson, the OkHttp client (the app's GlobalHttpHandler run before each request and on each
// response), Retrofit (Gson converter, RxJava2 call adapter), the repository manager, the
// RxErrorHandler, the ImageLoader, the AppManager and the cache factory.
package com.jess.arms.di.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final Gson gson;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final IRepositoryManager repositoryManager;

    public AppComponentImpl(Application application, GlobalConfigModule.Builder options) {
        this.application = application;

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (options.gsonConfiguration != null) options.gsonConfiguration.configGson(application, gsonBuilder);
        this.gson = gsonBuilder.create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        GlobalHttpHandler handler = options.httpHandler;
        if (handler != null) {
            // Both handler calls share one application interceptor here, so onHttpResultResponse
            // sees only the final response; in MVPArms it runs in a network interceptor and sees
            // each network response, redirects included.
            clientBuilder.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request);
                String body = null;
                if (response.body() != null && isText(response.body().contentType())) {
                    body = response.peekBody(Long.MAX_VALUE).string();
                }
                return handler.onHttpResultResponse(body, chain, response);
            });
        }
        if (options.okhttpConfiguration != null) options.okhttpConfiguration.configOkhttp(application, clientBuilder);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(options.baseUrl)
                .client(clientBuilder.build());
        if (options.retrofitConfiguration != null) options.retrofitConfiguration.configRetrofit(application, retrofitBuilder);
        Retrofit retrofit = retrofitBuilder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        this.repositoryManager = new RepositoryManager(retrofit);

        this.rxErrorHandler = new RxErrorHandler(application, options.responseErrorListener);
        this.imageLoader = new ImageLoader(options.imageLoaderStrategy);
    }

    private static boolean isText(MediaType type) {
        return type != null && ("text".equals(type.type()) || type.subtype().contains("json") || type.subtype().contains("xml"));
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public Cache.Factory cacheFactory() {
        // Ignores the CacheType and makes a fresh Cache on every call, using only the interface's
        // own methods; MVPArms' factory builds an LRU cache sized from the CacheType.
        return type -> new Cache<String, Object>() {
        };
    }

    /** Stands in for MVPArms' RepositoryManager: one Retrofit service object per interface. */
    private static final class RepositoryManager implements IRepositoryManager {
        private final Retrofit retrofit;
        private final Map<Class<?>, Object> services = new HashMap<>();

        RepositoryManager(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
            Object instance = services.get(service);
            if (instance == null) {
                instance = retrofit.create(service);
                services.put(service, instance);
            }
            return (T) instance;
        }
    }
}
