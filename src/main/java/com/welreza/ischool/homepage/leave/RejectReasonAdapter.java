/*
 * RecyclerView adapter that lists refusal records, each a map shown in an adapter_reject row as a
 * time and a reason. The framework callbacks delegate to createRejectViewHolder and
 * bindViewHolder, and the item count follows the list passed in.
 */
package com.welreza.ischool.homepage.leave;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.List;
import java.util.Map;

public class RejectReasonAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * The list passed to the constructor is kept by reference, and its size is read again on each
     * getItemCount call.
     */
    List<Map> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindViewHolder((RejectViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createRejectViewHolder(parent, viewType);
    }

    public RejectReasonAdapter(Context context, List<Map> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public RejectReasonAdapter.RejectViewHolder createRejectViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.adapter_reject,parent, false);
        RejectViewHolder holder = new RejectViewHolder(view);
        // The views are looked up once here and cached on the holder, so binding needs no
        // findViewById.
        holder.reasonText = (TextView) view.findViewById(R.id.tv_reject);
        holder.timeText = (TextView) view.findViewById(R.id.tv_reject_time);
        return holder;
    }

    public void bindViewHolder( RejectViewHolder holder,int position) {
        // Each map must hold refuse_time and refuse_reason; a missing key throws on toString.
        holder.timeText.setText(this.items.get(position).get("refuse_time").toString());
        holder.reasonText.setText(this.items.get(position).get("refuse_reason").toString());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class RejectViewHolder extends RecyclerView.ViewHolder {

        TextView timeText;
        TextView reasonText;

        public RejectViewHolder(View view) {
            super(view);
        }
    }
}
