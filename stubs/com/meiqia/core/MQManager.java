// Stand-in for the Meiqia chat SDK's MQManager (com.meiqia.core): openMeiqiaService and
// closeMeiqiaService open and close the connection to the chat service, which does not exist here.
package com.meiqia.core;

import android.content.Context;

public class MQManager {
    private static MQManager instance;

    public static MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    public void openMeiqiaService() {
    }

    public void closeMeiqiaService() {
    }
}
