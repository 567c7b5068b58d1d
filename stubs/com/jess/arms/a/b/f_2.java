// Stands in for MVPArms' ClientModule (com.jess.arms.di.module.ClientModule, obfuscated a.b.f_2);
// only its configuration interfaces are named by the app.
package com.jess.arms.a.b;

import android.content.Context;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class f_2 {
    private f_2() {
    }

    /** OkhttpConfiguration: configOkhttp(Context, OkHttpClient.Builder) */
    public interface b_2 {
        void a(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /** RetrofitConfiguration: configRetrofit(Context, Retrofit.Builder) */
    public interface c_2 {
        void a(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /**
     * RxCacheConfiguration. The app obtains no RxCache service, so the framework builds no RxCache
     * and never calls this; it is declared because GlobalConfiguration hands one in.
     */
    public interface RxCacheConfiguration {
        Object configRxCache(@NonNull Context context, @NonNull RxCacheBuilder builder);
    }

    /** Stands in for RxCache.Builder, whose useExpiredDataIfLoaderNotAvailable(boolean) the app calls as a(boolean). */
    public static final class RxCacheBuilder {
        public RxCacheBuilder a(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
