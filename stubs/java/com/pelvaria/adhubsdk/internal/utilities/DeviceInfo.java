// Stand-in for the AdHub ad SDK: what the log says about the device; SystemInfo.refresh fills it.
package com.pelvaria.adhubsdk.internal.utilities;

public class DeviceInfo {
    public static String sdkVersion = "1.0";
    public static String channel = "";

    private static final DeviceInfo instance = new DeviceInfo();

    public String deviceId = "";
    public String imei = "";
    public String osVersion = "";
    public float density;
    public String model = "";
    /** 0 none, 1 wifi, 2 mobile, 3 other. */
    public int networkType;
    public String brand = "";
    public String manufacturer = "";
    public String carrier = "";
    public String language = "";
    public String packageName = "";

    public static DeviceInfo getInstance() {
        return instance;
    }
}
