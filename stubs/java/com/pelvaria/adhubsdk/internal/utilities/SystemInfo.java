// Stand-in for the AdHub ad SDK: reads the device facts (system build, screen, network, locale,
// carrier, package) into DeviceInfo. The device id is a random id kept in the SDK's preferences.
package com.pelvaria.adhubsdk.internal.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.UUID;

public final class SystemInfo {
    private SystemInfo() {
    }

    public static void refresh(Context context) {
        DeviceInfo info = DeviceInfo.getInstance();
        synchronized (info) {
            SharedPreferences prefs = context.getSharedPreferences("adhub_sdk", Context.MODE_PRIVATE);
            String id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("device_id", id).apply();
            }
            info.deviceId = id;
            info.osVersion = String.valueOf(Build.VERSION.RELEASE);
            info.model = String.valueOf(Build.MODEL);
            info.brand = String.valueOf(Build.BRAND);
            info.manufacturer = String.valueOf(Build.MANUFACTURER);
            info.density = context.getResources().getDisplayMetrics().density;
            info.language = Locale.getDefault().getLanguage();
            info.packageName = context.getPackageName();
            info.networkType = networkType(context);
            TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String carrier = phone == null ? null : phone.getNetworkOperatorName();
            info.carrier = carrier == null ? "" : carrier;
        }
    }

    private static int networkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) {
            return 0;
        }
        switch (active.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            default:
                return 3;
        }
    }
}
