// Stand-in for the Meiqia chat SDK's MQManager (obfuscated com.meiqia.core.a_2): getInstance is b(Context);
// k() opens and a() closes the connection to the chat service, which does not exist here.
package com.meiqia.core;

import android.content.Context;

public class a_2 {
    private static a_2 instance;

    public static a_2 b(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void k() {
    }

    public void a() {
    }
}
