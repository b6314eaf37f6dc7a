/*
 * Handles Bluetooth discovery broadcasts for BlueToothActivity by reading and writing its
 * bluetoothAdapter and deviceAddresses fields directly. A found device that is not yet bonded is
 * shown in a toast and its address is added to deviceAddresses. When discovery finishes, the scan
 * is cancelled. After every broadcast, the collection's toString text is saved through
 * UserPrefs.saveBtMac.
 */
package com.welreza.ischool.mine.setting;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.welreza.ischool.util.UserPrefs;

class BluetoothReceiver extends BroadcastReceiver {
  final BlueToothActivity activity;

  BluetoothReceiver(BlueToothActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // Stays empty unless a new unbonded device was found, so a discovery-finished broadcast or a
    // bonded device adds nothing below.
    String address = "";
    if (BluetoothDevice.ACTION_FOUND.equals(action)) {
      //发现新设备
      BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
      //已经配对过的设备不取其地址
      if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
        //取得设备名
        String blueToothName = device.getName();
        //取得设备物理地址
        address = device.getAddress();
        Toast.makeText(activity, "name:" + blueToothName + ";address:" + address, Toast.LENGTH_SHORT).show();
      }
    }
    if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
      //搜索完毕
      activity.bluetoothAdapter.cancelDiscovery();
    }
    // Adds the address only when a found device was not yet bonded.
    if (!address.isEmpty()) {
      activity.deviceAddresses.add(address);
    }
    // Runs for every broadcast, even when nothing was added, so the saved text is always the whole
    // current collection.
    UserPrefs.getInstance(activity).saveBtMac(activity.deviceAddresses.toString());
  }
}
