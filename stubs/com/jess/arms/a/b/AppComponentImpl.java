// Stands in for what Dagger generated from MVPArms' AppComponent, AppModule and ClientModule
// (DaggerAppComponent): builds, from the options a ConfigModule set, the objects the app component
// hands out: Gson, the OkHttp client (the app's GlobalHttpHandler run before each request and on each
// response), Retrofit (Gson converter, RxJava2 call adapter), the repository manager, the
// RxErrorHandler, the ImageLoader, the AppManager and the cache factory.
package com.jess.arms.a.b;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.b.e.c_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.f_2;
import com.jess.arms.integration.j;
import com.jess.arms.integration.o.a_2;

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
    private final c_2 imageLoader;
    private final j repositoryManager;

    public AppComponentImpl(Application application, n.b_2 options) {
        this.application = application;

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (options.gsonConfiguration != null) options.gsonConfiguration.a(application, gsonBuilder);
        this.gson = gsonBuilder.create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        com.jess.arms.b.b_2 handler = options.httpHandler;
        if (handler != null) {
            clientBuilder.addInterceptor(chain -> {
                Request request = handler.a(chain, chain.request());
                Response response = chain.proceed(request);
                String body = null;
                if (response.body() != null && isText(response.body().contentType())) {
                    body = response.peekBody(Long.MAX_VALUE).string();
                }
                return handler.a(body, chain, response);
            });
        }
        if (options.okhttpConfiguration != null) options.okhttpConfiguration.a(application, clientBuilder);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(options.baseUrl)
                .client(clientBuilder.build());
        if (options.retrofitConfiguration != null) options.retrofitConfiguration.a(application, retrofitBuilder);
        Retrofit retrofit = retrofitBuilder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        this.repositoryManager = new RepositoryManager(retrofit);

        this.rxErrorHandler = new RxErrorHandler(application, options.responseErrorListener);
        this.imageLoader = new c_2(options.imageLoaderStrategy);
    }

    private static boolean isText(MediaType type) {
        return type != null && ("text".equals(type.type()) || type.subtype().contains("json") || type.subtype().contains("xml"));
    }

    @Override
    public Application a() {
        return application;
    }

    @Override
    public Gson b() {
        return gson;
    }

    @Override
    public RxErrorHandler c() {
        return rxErrorHandler;
    }

    @Override
    public c_2 d() {
        return imageLoader;
    }

    @Override
    public f_2 f() {
        return f_2.d();
    }

    @Override
    public j h() {
        return repositoryManager;
    }

    @Override
    public a_2.Factory j() {
        return type -> new a_2<String, Object>() {
        };
    }

    /** Stands in for MVPArms' RepositoryManager: one Retrofit service object per interface. */
    private static final class RepositoryManager implements j {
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
