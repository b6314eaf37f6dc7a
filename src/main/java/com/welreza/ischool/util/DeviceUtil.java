package com.welreza.ischool.util;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceUtil {

    /**
     * The access points from the last wifi scan: BSSID (MAC) to signal level in dBm. Empty when
     * there are no scan results, e.g. with wifi off or location permission missing.
     */
    public static Map<String, Integer> getMacMap(Activity activity) {
        Map<String, Integer> macMap = new HashMap<>();
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = null;
        try {
            results = wifiManager.getScanResults();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (results != null) {
            for (ScanResult result : results) {
                macMap.put(result.BSSID, result.level);
            }
        }
        return macMap;
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }
}
