// Stands in for MVPArms' GlobalConfigModule and its Builder (com.jess.arms.di.module.GlobalConfigModule):
// the options a ConfigModule sets, read by AppComponentImpl.
package com.jess.arms.di.module;

import androidx.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    private GlobalConfigModule() {
    }

    /**
     * Public fields, read directly, and no build(); MVPArms keeps them private and builds a
     * GlobalConfigModule.
     */
    public static final class Builder {
        public String baseUrl;
        public BaseImageLoaderStrategy<?> imageLoaderStrategy;
        public GlobalHttpHandler httpHandler;
        public ResponseErrorListener responseErrorListener;
        public AppModule.GsonConfiguration gsonConfiguration;
        public ClientModule.RetrofitConfiguration retrofitConfiguration;
        public ClientModule.OkhttpConfiguration okhttpConfiguration;

        /**
         * Stores the text unchecked; MVPArms' Builder throws on an empty base URL and keeps it
         * parsed as an HttpUrl.
         */
        public Builder baseurl(@NonNull String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy<?> imageLoaderStrategy) {
            this.imageLoaderStrategy = imageLoaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.httpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        /** Kept nowhere: no RxCache is built (see ClientModule) */
        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            return this;
        }
    }
}
