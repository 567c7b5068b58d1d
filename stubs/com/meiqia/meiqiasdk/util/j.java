// Stand-in for the Meiqia chat SDK's MQIntentBuilder (obfuscated com.meiqia.meiqiasdk.util.j): builds
// the intent to the chat screen, here the local MQConversationActivity. a(String) is setCustomizedId,
// a(HashMap) setClientInfo, a() build.
package com.meiqia.meiqiasdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

public class j {
    private final Context context;
    private final Intent intent;

    public j(Context context) {
        this.context = context;
        this.intent = new Intent(context, MQConversationActivity.class);
    }

    public j a(String customizedId) {
        intent.putExtra(MQConversationActivity.CUSTOMIZED_ID, customizedId);
        return this;
    }

    public j a(HashMap<String, String> clientInfo) {
        intent.putExtra(MQConversationActivity.CLIENT_INFO, clientInfo);
        return this;
    }

    public Intent a() {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
