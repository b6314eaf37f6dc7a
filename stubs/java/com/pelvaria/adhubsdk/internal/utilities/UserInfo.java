// Stand-in for the AdHub ad SDK: what the app told the SDK about its user (nothing unless set).
package com.pelvaria.adhubsdk.internal.utilities;

public class UserInfo {
    private static final UserInfo instance = new UserInfo();

    public int age;
    /** 0 unknown, 1 male, 2 female. */
    public int gender;
    public String keywords = "";
    public double latitude;
    public double longitude;

    public static UserInfo getInstance() {
        return instance;
    }
}
