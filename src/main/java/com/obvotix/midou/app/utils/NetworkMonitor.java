/*
 * Registers a ConnectivityManager callback and forwards each network coming up or going away to a
 * Listener; every register call adds its own callback.
 */
package com.obvotix.midou.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

/**
 * Tells a listener when a network comes up or goes away.
 */
public class NetworkMonitor {

    public void register(Context context, final Listener listener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An empty NetworkRequest matches every network, so with Wi-Fi and mobile both up,
        // onConnected fires once per network and onDisconnected fires when either drops.
        cm.registerNetworkCallback(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                listener.onConnected();
            }

            @Override
            public void onLost(Network network) {
                listener.onDisconnected();
            }
        });
    }

    public interface Listener {
        void onConnected();

        void onDisconnected();
    }
}
