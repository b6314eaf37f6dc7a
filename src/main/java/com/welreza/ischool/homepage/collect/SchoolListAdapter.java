/*
 * Shows a list of schools, one text row per item. Each item is a map whose "school" value is the
 * label and whose "school_id" is sent on by the row's click listener. The type field is handed to
 * SchoolItemClickListener to choose the next screen.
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

public class SchoolListAdapter extends BaseAdapter {
	List items = new ArrayList();
	Context context;
	String type = "";

	public SchoolListAdapter(Context context, List items, String type) {
		this.context = context;
		this.items = items;
		this.type = type;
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
		SchoolViewHolder viewHolder;
		// A row is inflated only when no recycled view is given, and its TextView is cached in the
		// tag so later binds skip findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_school_list, null);
			viewHolder = new SchoolViewHolder();
			viewHolder.schoolName = (TextView) convertView.findViewById(R.id.tvSchoolName);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SchoolViewHolder) convertView.getTag();
		}
		viewHolder.schoolName.setText(((Map) this.items.get(position)).get("school").toString());
		// A new listener is attached on every bind because a recycled row may now show a different
		// position.
		viewHolder.schoolName.setOnClickListener(new SchoolItemClickListener(this, position));
		return convertView;
	}

	class SchoolViewHolder {
		TextView schoolName;
	}
}
