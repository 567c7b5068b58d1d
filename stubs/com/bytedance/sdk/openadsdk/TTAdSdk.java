// Stand-in for Pangle's (Bytedance) ad SDK entry point TTAdSdk: no ad service can be reached here, so
// the SDK only hands out the ad manager, whose splash requests report that no ad is available.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    /**
     * Does nothing here; Pangle's init sets the SDK up.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
