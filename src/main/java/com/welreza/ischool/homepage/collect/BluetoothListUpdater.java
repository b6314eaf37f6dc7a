/*
 * Rebuilds the Bluetooth list view from the activity's current bluetoothResults and refits its
 * height; BluetoothDiscoveryReceiver posts it to the UI thread.
 */
package com.welreza.ischool.homepage.collect;

class BluetoothListUpdater implements Runnable {
  final BluetoothDiscoveryReceiver owner;

  BluetoothListUpdater(BluetoothDiscoveryReceiver owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.lvBluetoothList.setAdapter(new WifiBluetoothListAdapter(owner.activity, owner.activity.bluetoothResults));
		owner.activity.fitListViewHeight(owner.activity.lvBluetoothList);
  }
}
