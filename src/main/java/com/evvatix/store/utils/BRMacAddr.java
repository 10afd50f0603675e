package com.evvatix.store.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Reads the device's Wi-Fi MAC address from its network interface ("wlan0"), or any interface
 * with a hardware address when there is no Wi-Fi one. Empty when none can be read.
 */
public class BRMacAddr {

    public String get(Context context) {
        String any = "";
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                String text = format(mac);
                if ("wlan0".equalsIgnoreCase(ni.getName())) {
                    return text;
                }
                if (any.isEmpty()) {
                    any = text;
                }
            }
        } catch (Throwable ignored) {
            // no permission or no interfaces
        }
        return any;
    }

    private static String format(byte[] mac) {
        StringBuilder sb = new StringBuilder();
        for (byte b : mac) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
