// Stand-in for the Meiqia chat SDK's MQConfig: there is no chat service here, only the local chat
// screen (MQConversationActivity), so init reports success on the main thread through the app's
// callback (OnInitCallback, com.meiqia.core.g.l) with a local client id.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MQConfig {

    /** init(context, appKey, callback) */
    public static void a(Context context, String appKey, com.meiqia.core.g.l callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("local"));
    }
}
