// Stands in for ProgressManager (me.jessyan.progressmanager): with(builder) would add upload and
// download progress listening to the client; nothing in the app listens for progress, so this
// stand-in does nothing and returns the builder unchanged.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
