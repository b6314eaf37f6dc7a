/*
 * Collects nearby Bluetooth devices for CollectMacActivity. Each discovery broadcast for an
 * unbonded device appends an address and signal map to the activity's bluetoothResults, then
 * queues a BluetoothListUpdater to redraw the list. The end-of-discovery broadcast cancels
 * discovery on the activity's adapter.
 */
package com.welreza.ischool.homepage.collect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

class BluetoothDiscoveryReceiver extends BroadcastReceiver {
  final CollectMacActivity activity;

  BluetoothDiscoveryReceiver(CollectMacActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (BluetoothDevice.ACTION_FOUND.equals(action)) {
      BluetoothDevice device = (BluetoothDevice)intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
      // Bonded devices are skipped, so only unpaired devices reach the list.
      if(device.getBondState() != BluetoothDevice.BOND_BONDED){
        // The RSSI is read as a short and stored as its decimal string, e.g. -67 becomes "-67".
        short rssi = intent.getExtras().getShort(BluetoothDevice.EXTRA_RSSI);
        String name = device.getAddress();
        // The two keys must match the ones WifiBluetoothListAdapter reads, and the address goes
        // under the key shown in its first column.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.put("设备名", name);
        tempMap.put("信号强度", String.valueOf(rssi));
        activity.bluetoothResults.add(tempMap);
        activity.runOnUiThread(new BluetoothListUpdater(this));
      }
    }else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
      activity.bluetoothAdapter.cancelDiscovery();
    }
  }
}
