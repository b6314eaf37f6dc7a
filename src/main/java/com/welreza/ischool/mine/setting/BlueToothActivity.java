/*
 * Collects the addresses of already paired Bluetooth devices and stores them in UserPrefs as the
 * list's toString text. If the adapter is off, it asks the user to enable Bluetooth and scans only
 * after RESULT_OK; a refusal closes the screen. Scanning registers a BluetoothReceiver for
 * discovery, bond, scan-mode and state broadcasts, then starts discovery. receiverRegistered
 * records the registration so onDestroy unregisters only what was registered.
 */
package com.welreza.ischool.mine.setting;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.ischool.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BlueToothActivity extends BaseActivity {
    BluetoothAdapter bluetoothAdapter;
    /**
     * Request code for the enable-Bluetooth prompt, matched again in onActivityResult.
     */
    private final int requestCode = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    //已配对蓝牙物理地址
    List<String> deviceAddresses = new ArrayList<>();
    BroadcastReceiver receiver = new BluetoothReceiver(this);
    // Set once startScan has registered the receiver, which onDestroy then unregisters.
    boolean receiverRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth);
        ButterKnife.bind(this);
        setupBluetooth();
    }

    private void setupBluetooth() {

        ivBack.setVisibility(View.VISIBLE);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        checkAdapterState();
    }

    /**
     * 检查蓝牙广播适配器的状态
     */
    private void checkAdapterState() {
        // A null default adapter means the device has no Bluetooth, so no prompt and no scan
        // happen.
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, requestCode);
            } else {
                startScan();
            }
        }
    }

    private void startScan() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);             //用BroadcastReceiver来取得搜索结果
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(receiver, filter);
        receiverRegistered = true;
        // Discovery results arrive later through the receiver; the bonded set below is read right
        // away and does not wait for discovery.
        bluetoothAdapter.startDiscovery();
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        if (bondedDevices.size() > 0) {
            Toast.makeText(BlueToothActivity.this, "搜索到...", Toast.LENGTH_SHORT).show();
            for (BluetoothDevice device : bondedDevices) {
                deviceAddresses.add(device.getAddress());
            }
        }
        // This is saved even when nothing is paired, in which case the stored text is "[]".
        UserPrefs.getInstance(this).saveBtMac(deviceAddresses.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for this screen's own request code are acted on; any other code matches
        // neither branch.
        if (requestCode == this.requestCode && resultCode != RESULT_OK) {
            finish();
        } else if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            startScan();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // which is why the flag is checked.
        if (receiverRegistered) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected String title() {
        return "蓝牙";
    }
}
