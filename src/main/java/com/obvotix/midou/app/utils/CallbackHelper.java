/*
 * Finds the first non-loopback IPv4 address on the device and hands it to a Callback
 * synchronously, on the caller's thread, before setCallback returns; nothing is kept.
 */
package com.obvotix.midou.app.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Hands a callback the device's local IPv4 address as soon as it is set (empty when there is none).
 */
public class CallbackHelper {

    public static void setCallback(Callback callback) {
        callback.onCallback(getLocalIp());
    }

    private static String getLocalIp() {
        try {
            // Interfaces and their addresses are walked in the order the system lists them and the
            // first match wins; IPv6 addresses are skipped.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    public interface Callback {
        void onCallback(String ip);
    }
}
