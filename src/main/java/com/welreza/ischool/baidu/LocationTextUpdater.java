/*
 * Runnable posted to the UI thread that writes one received location description into the
 * activity's text view.
 */
package com.welreza.ischool.baidu;

class LocationTextUpdater implements Runnable {
    final BaiDuLocationTestActivity activity;
    final String locationDescribe;

    LocationTextUpdater(BaiDuLocationTestActivity activity, String locationDescribe) {
        this.activity = activity;
        this.locationDescribe = locationDescribe;
    }

    @Override
    public void run() {
        activity.tvLocation.setText(locationDescribe);
    }
}
