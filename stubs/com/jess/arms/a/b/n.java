// Stands in for MVPArms' GlobalConfigModule and its Builder (com.jess.arms.di.module.GlobalConfigModule,
// obfuscated a.b.n / n.b_2): the options a ConfigModule sets, read by AppComponentImpl.
package com.jess.arms.a.b;

import androidx.annotation.NonNull;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class n {
    private n() {
    }

    public static final class b_2 {
        String baseUrl;
        BaseImageLoaderStrategy<?> imageLoaderStrategy;
        com.jess.arms.b.b_2 httpHandler;
        ResponseErrorListener responseErrorListener;
        a_2.a_3 gsonConfiguration;
        f_2.c_2 retrofitConfiguration;
        f_2.b_2 okhttpConfiguration;

        /** baseurl(String) */
        public b_2 a(@NonNull String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** imageLoaderStrategy(BaseImageLoaderStrategy) */
        public b_2 a(BaseImageLoaderStrategy<?> imageLoaderStrategy) {
            this.imageLoaderStrategy = imageLoaderStrategy;
            return this;
        }

        /** globalHttpHandler(GlobalHttpHandler) */
        public b_2 a(com.jess.arms.b.b_2 handler) {
            this.httpHandler = handler;
            return this;
        }

        /** responseErrorListener(ResponseErrorListener) */
        public b_2 a(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        /** gsonConfiguration(GsonConfiguration) */
        public b_2 a(a_2.a_3 gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        /** retrofitConfiguration(RetrofitConfiguration) */
        public b_2 a(f_2.c_2 retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        /** okhttpConfiguration(OkhttpConfiguration) */
        public b_2 a(f_2.b_2 okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        /** rxCacheConfiguration(RxCacheConfiguration): kept nowhere, no RxCache is built (see f_2) */
        public b_2 a(f_2.RxCacheConfiguration rxCacheConfiguration) {
            return this;
        }
    }
}
