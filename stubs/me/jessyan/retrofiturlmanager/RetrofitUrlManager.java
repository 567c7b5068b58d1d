// Stands in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): with(builder) would let the base
// URL be switched at run time; nothing in the app switches it, so this stand-in does nothing and
// returns the builder unchanged.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
