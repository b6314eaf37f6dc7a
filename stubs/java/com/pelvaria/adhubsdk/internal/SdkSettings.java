// Stand-in for the AdHub ad SDK: the app id, user agent and log address. Logs go to the backend
// stand-in at System property "backend.url" + "/adhub/log".
package com.pelvaria.adhubsdk.internal;

public class SdkSettings {
    private static final SdkSettings instance = new SdkSettings();

    public String userAgent = System.getProperty("http.agent", "AdHub-Android");
    private String appId = "";

    public static SdkSettings getInstance() {
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** Empty when "backend.url" is not set, so no log leaves the device. */
    public String getLogUrl() {
        String base = System.getProperty("backend.url");
        return base == null || base.isEmpty() ? "" : base + "/adhub/log";
    }
}
