/*
 * Shows scanned Wi-Fi or Bluetooth entries as two columns, the device label and the signal
 * strength. Both are read from each item map under the keys that BluetoothDiscoveryReceiver
 * writes. The constructor keeps the caller's list itself rather than a copy, so getCount reflects
 * entries appended after creation.
 */
package com.welreza.ischool.homepage.collect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WifiBluetoothListAdapter extends BaseAdapter {
	List<Map<String, String>> items = new ArrayList();
	Context context;

	public WifiBluetoothListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		WifiBluetoothViewHolder viewHolder;
		// A row is inflated only when no recycled view is given, and both TextViews are cached in
		// the holder tag for reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_wifi_bluetooth_list, null);
			viewHolder = new WifiBluetoothViewHolder();
			viewHolder.equipmentName = (TextView) convertView.findViewById(R.id.tvEquName);
			viewHolder.powerLevel = (TextView) convertView.findViewById(R.id.tvPowerLevel);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (WifiBluetoothViewHolder) convertView.getTag();
		}
		viewHolder.equipmentName.setText(items.get(position).get("设备名"));
		viewHolder.powerLevel.setText(items.get(position).get("信号强度"));
		return convertView;
	}

	class WifiBluetoothViewHolder {
		TextView equipmentName;
		TextView powerLevel;
	}
}
