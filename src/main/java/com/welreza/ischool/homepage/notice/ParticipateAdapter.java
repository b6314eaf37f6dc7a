/*
 * ListView adapter for the sign-up form: one row per ParticipateItem, each made of a label and an
 * EditText. Rows are inflated once and reused through a ViewHolder stored in the view's tag; only
 * the label text is set on each bind.
 */
package com.welreza.ischool.homepage.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 报名选项适配器
 */
public class ParticipateAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, String>> dataMaps = new ArrayList<>();
    private LayoutInflater inflater;

    public ParticipateAdapter(Context context) {
        this.context = context;
    }

    List<ParticipateItem> items = new ArrayList<ParticipateItem>();

    @Override
    public int getCount() {
        // An items list set to null by setItems counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The inflater is fetched again on every call, so a reused row reads it too.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation happens only for a new row; a recycled convertView reuses the holder from its
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_participate, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.label = (TextView) convertView
                    .findViewById(R.id.mTxt);
            viewHolder.input = (EditText) convertView
                    .findViewById(R.id.mExt);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The label shows the item's value plus a full-width colon, such as "Full name："; the key
        // is not displayed.
        viewHolder.label.setText(items.get(position).getValue() + "：");

        return convertView;
    }

    static class ViewHolder {

        TextView label;
        EditText input;
    }

    /**
     * Stores the caller's list itself rather than a copy, then asks the list to redraw.
     */
    public void setItems(List<ParticipateItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
