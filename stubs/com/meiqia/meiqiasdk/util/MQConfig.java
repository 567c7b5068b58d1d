// Stand-in for the Meiqia chat SDK's MQConfig: there is no chat service here, only the local chat
// screen (MQConversationActivity), so init reports success on the main thread through the app's
// callback (OnInitCallback) with a local client id.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnInitCallback;

public final class MQConfig {

    public static void init(Context context, String appKey, OnInitCallback callback) {
        // appKey is ignored; the real SDK registers with it.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("local"));
    }
}
