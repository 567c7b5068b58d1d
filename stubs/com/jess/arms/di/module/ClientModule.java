// Stands in for MVPArms' ClientModule (com.jess.arms.di.module.ClientModule); only its configuration
// interfaces are named by the app.
package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule {
    private ClientModule() {
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /**
     * The app obtains no RxCache service, so the framework builds no RxCache and never calls this;
     * it is declared because GlobalConfiguration hands one in.
     */
    public interface RxCacheConfiguration {
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
