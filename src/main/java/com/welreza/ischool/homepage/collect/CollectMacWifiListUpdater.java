/*
 * Refreshes the Wi-Fi list view from wifiResults with a fresh adapter and refits its height; it
 * touches views, so it runs on the UI thread.
 */
package com.welreza.ischool.homepage.collect;

class CollectMacWifiListUpdater implements Runnable {
  final CollectMacActivity activity;

  CollectMacWifiListUpdater(CollectMacActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
      activity.lvWifiList.setAdapter(new WifiBluetoothListAdapter(activity, activity.wifiResults));
      activity.fitListViewHeight(activity.lvWifiList);
  }
}
