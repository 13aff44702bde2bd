/*
 * Two static helpers that describe the device: getMachineName joins the build's maker and model,
 * and getMacAddress scans the network interfaces for wlan0 and formats its hardware address,
 * falling back to the system's ANDROID_ID.
 */
package com.lzy.okserver.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtils {

    /**
     * Maker and model, e.g. "Google Pixel".
     */
    public static String getMachineName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * MAC address of wlan0; where the system hides it, the device's ANDROID_ID.
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] mac = ni.getHardwareAddress();
                // A wlan0 with no readable address ends the search and goes to the fallback.
                if (mac == null) break;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Colons go only between bytes, so bytes 0x0a and 0xff give "0a:ff"; %02x
                    // prints a negative byte as its unsigned value.
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // An enumeration failure also lands on the ANDROID_ID fallback.
            e.printStackTrace();
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Returns "" rather than null when ANDROID_ID is missing.
        return id == null ? "" : id;
    }
}
