/*
 * RecyclerView adapter for the grid of home-screen function tiles. Each FunctionBean supplies the
 * label and the top icon. bindItem reads a red-dot state from UserPrefs, chosen by the label
 * string id, and attaches a FunctionClickListener that opens the bean's Activity. Badge flags are
 * read again on every bind, so notifyDataSetChanged refreshes the dots.
 */
package com.welreza.ischool.homepage;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.R;
import com.welreza.ischool.bean.FunctionBean;
import com.welreza.ischool.util.UserPrefs;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {

    Context context;
    LayoutInflater inflater;
    List<FunctionBean> beans;
    /**
     * Shared UserPrefs instance that supplies the badge flags read during binding.
     */
    UserPrefs dataHelper;

    public FunctionAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataHelper = UserPrefs.getInstance(context);
    }

    /**
     * Stores the list by reference without notifying; set it before the adapter is attached, or
     * call notifyDataSetChanged afterwards.
     */
    public void setBeans(List<FunctionBean> beans) {
        this.beans = beans;
    }

    public FunctionAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so layout attributes on the item's root are not resolved
        // against the grid.
        return new FunctionAdapter.ViewHolder(inflater.inflate(R.layout.item_function, null));
    }

    public void bindItem(FunctionAdapter.ViewHolder holder, int position) {
        // When beans is null getItemCount returns 0, so RecyclerView does not reach this call.
        FunctionBean bean = beans.get(position);
        holder.tv.setText(bean.getStrId());
        holder.tv.setCompoundDrawablesWithIntrinsicBounds(0, bean.getImgId(), 0, 0);
        // The badge is keyed on the label string id, not on the Function enum; a bean whose strId
        // matches no case gets its badge hidden.
        switch (bean.getStrId()) {
            case R.string.homepage_sign:
                holder.setBadgeVisible(dataHelper.getSign());
                break;
            case R.string.homepage_leave:
                holder.setBadgeVisible(dataHelper.hasPendingLeaves());
                break;
            case R.string.homepage_live:
                holder.setBadgeVisible(dataHelper.getLive());
                break;
            case R.string.homepage_psychology:
                holder.setBadgeVisible(dataHelper.hasAnyPsyDot());
                break;
            case R.string.homepage_mailbox:
                // The dot shows whenever the stored mailbox value is non-empty.
                holder.setBadgeVisible(!dataHelper.getMailbox().isEmpty());
                break;
            default:
                holder.setBadgeVisible(false);
        }
        // A new listener is set on every bind, so a recycled view opens the bean that now sits at
        // its position.
        holder.itemView.setOnClickListener(new FunctionClickListener(this, bean));
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv)
        TextView tv;

        Badge badgeView;

        ViewHolder(View itemView) {
            super(itemView);
            // Must run before the badge is built, because bindTarget needs tv to be set.
            ButterKnife.bind(this, itemView);
            // red dot badge at the top-right corner of the label
            badgeView = new QBadgeView(itemView.getContext())
                    .setBadgeBackgroundColor(Color.RED)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(7f, 7f, true)
                    .bindTarget(tv);
        }

        /**
         * An empty text shows the badge with no label, and hide(false) hides it without animation.
         */
        public void setBadgeVisible(boolean visible) {
            if (visible) {
                badgeView.setBadgeText("");
            } else {
                badgeView.hide(false);
            }
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
}
