/*
 * Screen that records which Wi-Fi access points and Bluetooth devices are visible from a chosen
 * classroom and uploads their addresses for that classroom. onCreate binds the views, reads the
 * school id from the intent, requests the school's buildings and classrooms, fetches the Wi-Fi and
 * Bluetooth services, and starts a background thread running CollectMacPollingTask with this
 * activity. scanWifi rebuilds wifiResults, and startBluetoothScan resets bluetoothResults before
 * discovery. The commit click joins the 设备名 values of both lists into comma-separated strings and
 * posts them with the selected classroom id. The Bluetooth path may pass through the system enable
 * prompt and onActivityResult before discovery starts; onDestroy clears active and unregisters the
 * discovery receiver.
 */
package com.welreza.ischool.homepage.collect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectMacActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.spinBuilding)
    Spinner spinBuilding;
    @BindView(R.id.spinClazzRoom)
    Spinner spinClazzRoom;
    @BindView(R.id.lvWifiList)
    ListView lvWifiList;
    @BindView(R.id.lvBluetoothList)
    ListView lvBluetoothList;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    ArrayAdapter buildingAdapter = null;
    ArrayAdapter roomAdapter = null;
    String schoolId = "";
    List<String> buildingNames = new ArrayList<>();
    List<String> buildingIds = new ArrayList<>();
    List<List<Map<String, String>>> roomDevices = new ArrayList<>();
    List<List<String>> roomNames = new ArrayList<>();
    /**
     * The commit click indexes roomIds first by selectedBuilding and then by selectedRoom.
     * Whenever neither index is -1, both must be in range for this nested list.
     */
    List<List<String>> roomIds = new ArrayList<>();
    /**
     * -1 means nothing is selected, and the commit click refuses to upload while either index is
     * -1.
     */
    int selectedBuilding = -1;
    int selectedRoom = -1;
    /**
     * Set to false in onDestroy. It is package-visible, so other code given this activity can read
     * it.
     */
    boolean active = true;
    WifiManager wifiManager = null;
    List<Map<String, String>> wifiResults = new ArrayList<>();
    BluetoothAdapter bluetoothAdapter = null;
    List<Map<String, String>> bluetoothResults = new ArrayList<>();
    /**
     * Request code for the Bluetooth enable prompt, matched in onActivityResult.
     */
    private final int enableRequestCode = 0;
    BroadcastReceiver discoveryReceiver = new BluetoothDiscoveryReceiver(this);
    /**
     * Classroom id computed on the last commit, or the sentinel "-1" when no room was selected.
     */
    String selectedRoomId = "-1";

    @Override
    protected String title() {
        return "采集Mac值";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_mac);
        ButterKnife.bind(this);
        showBackButton();
        initServices();
        new Thread(new CollectMacPollingTask(this)).start();
    }

    /**
     * 开始扫描蓝牙
     */
    final void startBluetoothScan() {
        // Old results are dropped first, even when getDefaultAdapter returned null because the
        // device has no Bluetooth adapter. In that case nothing else happens.
        bluetoothResults = new ArrayList<>();
        if (bluetoothAdapter != null) {
            // When Bluetooth is off, the system asks the user to turn it on. If the user agrees
            // (RESULT_OK), discovery starts from onActivityResult; otherwise the screen finishes.
            if (!bluetoothAdapter.isEnabled()) {
                Intent requestIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(requestIntent, enableRequestCode);
            } else {
                startDiscovery();
            }
        }
    }

    /**
     * 开始扫描WIFI
     */
    final void scanWifi() {
        wifiResults = new ArrayList<>();
        wifiManager.getConnectionInfo();
        // Sorts the strongest signal first by swapping in place. Levels -70, -50, -60 become -50,
        // -70, -60 after the first outer pass and -50, -60, -70 after the second.
        List<ScanResult> scanResults = wifiManager.getScanResults();
        for (int i = 0; i < scanResults.size(); i++) {
            for (int j = i + 1; j < scanResults.size(); j++) {
                if (scanResults.get(i).level < scanResults.get(j).level) {
                    ScanResult tmpData;
                    tmpData = scanResults.get(i);
                    scanResults.set(i, scanResults.get(j));
                    scanResults.set(j, tmpData);
                }
            }
        }
        for (ScanResult res : scanResults) {
            Map<String, String> wifiRssiItem = new HashMap<>();
            // Each row keeps the access point's BSSID under 设备名 and its level in dBm under 信号强度;
            // uploadMacAddresses reads only 设备名.
            wifiRssiItem.put("设备名", res.BSSID);
            wifiRssiItem.put("信号强度", String.valueOf(res.level));
            wifiResults.add(wifiRssiItem);
        }
        // The list view may only be touched on the UI thread, so the refresh is posted through
        // runOnUiThread, which lets scanWifi be called from a background thread.
        runOnUiThread(new CollectMacWifiListUpdater(this));
    }

    @SuppressLint("WifiManagerLeak")
    private void initServices() {
        // The school id comes from the launching intent's "id" extra. It is requested at once,
        // before the Wi-Fi and Bluetooth services are fetched.
        schoolId = getIntent().getStringExtra("id");
        loadSchoolClasses(schoolId);
        wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    private void loadSchoolClasses(String schoolId) {
        // Posts only school_id and leaves the reply to BuildingListCallback with this activity.
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.campus.example/Client/Classroom/getSchoolClass.html",
                RequestMethod.POST, Map.class);
        request.add("school_id", schoolId);
        RequestHelper.execute(this, request, new BuildingListCallback(this));
    }

    private void showBackButton() {
        ivBack.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.iv_back, R.id.btnCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btnCommit:
                // The room id is recomputed from the current indices on every tap, so an earlier
                // selectedRoomId is never reused. If either index is -1, the id resets to "-1" and
                // the tap only shows a toast.
                if (selectedBuilding != -1 && selectedRoom != -1)
                    selectedRoomId = String.valueOf(roomIds.get(selectedBuilding).get(selectedRoom));
                else selectedRoomId = "-1";
                if (selectedRoomId.equals("-1")) {
                    ToastUtils.showToast(this, "请选择教室");
                    break;
                }
                uploadMacAddresses(selectedRoomId);
                break;
        }
    }

    private void uploadMacAddresses(String classroomId) {
        // Commit is disabled before sending, and nothing in this method enables it again.
        btnCommit.setEnabled(false);
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.campus.example/Client/Classroom/updateMac.html",
                RequestMethod.POST, Map.class);
        String macs = "", bots = "";
        // Joins the 设备名 values with commas and no trailing comma. Three entries give "a,b,c", one
        // gives "a", and an empty or null list leaves the string empty.
        if (wifiResults != null && !wifiResults.isEmpty()) {
            for (int i = 0; i < wifiResults.size(); i++) {
                if (i != wifiResults.size() - 1) {
                    macs += wifiResults.get(i).get("设备名") + ",";
                } else macs += wifiResults.get(i).get("设备名");
            }
        }
        // Bluetooth entries are joined the same way into bots, using their 设备名 values.
        if (bluetoothResults != null && !bluetoothResults.isEmpty()) {
            bots = "";
            for (int i = 0; i < bluetoothResults.size(); i++) {
                if (i != bluetoothResults.size() - 1)
                    bots += bluetoothResults.get(i).get("设备名") + ",";
                else bots += bluetoothResults.get(i).get("设备名");
            }
        }
        // Both address strings are sent even when empty, together with the classroom id.
        request.add("mac", macs);
        request.add("bot", bots);
        request.add("classroom_id", classroomId);
        RequestHelper.execute(this, request, new CollectMacCommitCallback(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the enable prompt's request code is handled: declining closes the screen, and
        // accepting starts discovery.
        if (requestCode == enableRequestCode && resultCode != Activity.RESULT_OK) finish();
        else if (requestCode == enableRequestCode && resultCode == Activity.RESULT_OK)
            startDiscovery();
    }

    private void startDiscovery() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The receiver is registered before startDiscovery, so broadcasts from this scan have a
        // listener from the start.
        registerReceiver(discoveryReceiver, filter);
        bluetoothAdapter.startDiscovery();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // active turns false before the receiver is removed, marking the activity as gone for
        // anything that reads the flag.
        active = false;
        if (discoveryReceiver != null) {
            try {
                unregisterReceiver(discoveryReceiver);
            } catch (IllegalArgumentException ignored) {
                // Not registered when discovery never started.
            }
            // Nulling the receiver stops any later call from trying to unregister it again.
            discoveryReceiver = null;
        }
    }

    /**
     * Sizes the list so that all rows show at once. Each row is measured and the heights are
     * summed, then a divider is added between rows: 3 rows of 40px with a 2px divider give 120 +
     * 2*2 = 124. An empty adapter gives height 0, and a list without an adapter is left unchanged.
     */
    public void fitListViewHeight(ListView listView) {
        BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
        if (adapter == null) return;
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both sides, so each row reports its natural
            // height.
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int dividerHeight = listView.getDividerHeight();
        // Math.max guards the empty case, where count - 1 would be -1.
        params.height = totalHeight + (dividerHeight * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
