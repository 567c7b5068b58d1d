// Stand-in for Pangle's TTAdManager: its TTAdNative answers every splash ad request, on the main
// thread as the SDK does, with the SDK's "no ad" error (20001) through the app's SplashAdListener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    public static final int ERROR_NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        // The timeout is ignored, so onTimeout never fires.
        return (slot, listener, timeout) -> new Handler(Looper.getMainLooper())
                .post(() -> listener.onError(ERROR_NO_AD, "no ad"));
    }
}
