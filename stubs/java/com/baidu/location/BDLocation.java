// Stand-in for the Baidu location SDK (com.baidu.location): one location fix (coordinates, address
// text, semantic description and result code).
package com.baidu.location;

public class BDLocation {
    /** Result codes as the SDK reports them. */
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;
    public static final int TypeCriteriaException = 62;

    private int locType = TypeCriteriaException;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String addrStr;
    private String locationDescribe;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }
}
