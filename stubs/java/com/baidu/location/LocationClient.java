// Stand-in for the Baidu location SDK (com.baidu.location): a device stand-in. start() delivers,
// on the main thread, a fix read from System property "baidu.location" ("lat,lng,address,describe");
// when it is unset or malformed the fix has locType 62 (failure) and no address. A scan span of
// 1000 ms or more repeats the delivery until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String PROPERTY = "baidu.location";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            } else if (option.scanSpan < 1000) {
                started = false;
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Unlike the Baidu SDK, which gets its fixes from the device and its location servers, this
     * stub builds each fix by parsing the baidu.location system property. Only the latitude and
     * longitude decide success: a missing value, or one that does not parse, gives locType 62.
     */
    BDLocation readLocation() {
        BDLocation location = new BDLocation();
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return location;
        }
        String[] parts = value.split(",", 4);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            return new BDLocation();
        }
        location.setLocType(BDLocation.TypeNetWorkLocation);
        if (option.isNeedAddress && parts.length > 2) {
            location.setAddrStr(parts[2]);
        }
        if (option.isNeedLocationDescribe && parts.length > 3) {
            location.setLocationDescribe(parts[3]);
        }
        return location;
    }
}
