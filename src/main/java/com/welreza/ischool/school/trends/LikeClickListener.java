/*
 * Like button handler for one trend row. TrendsAdapter passes the same map as both likedItem and
 * trendItem, so the is_like value edited here and the comment_id sent by toggleLike come from one
 * trend.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

class LikeClickListener implements View.OnClickListener {
    final TrendsAdapter adapter;
    final Map likedItem;
    final BaseDataBindingAdapter.ViewHolder holder;
    final Map trendItem;

    LikeClickListener(TrendsAdapter adapter, Map likedItem, BaseDataBindingAdapter.ViewHolder holder, Map trendItem) {
        this.adapter = adapter;
        this.likedItem = likedItem;
        this.holder = holder;
        this.trendItem = trendItem;
    }

    @Override
    public void onClick(View v) {
        // flip the like state locally, then sync it with the server
        if ((double) likedItem.get("is_like") == 0) {
            // Example: 0.0 becomes 1.0 and the redrawn row shows btn_appraise2; any nonzero value
            // takes the else branch and becomes 0.0. getAdapterPosition gives -1 if the holder has
            // left the list.
            likedItem.put("is_like", 1.0);
            adapter.notifyItemChanged(holder.getAdapterPosition());
            adapter.toggleLike(trendItem);
        } else {
            likedItem.put("is_like", 0.0);
            adapter.notifyItemChanged(holder.getAdapterPosition());
            adapter.toggleLike(trendItem);
        }

    }
}
