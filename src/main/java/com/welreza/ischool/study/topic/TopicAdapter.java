/*
 * Shows topic rows, each a Map, using item_topic. Both convert overloads route into
 * convertAttention, which runs the base binding and then shows or hides the follow button
 * depending on showAttention.
 */
package com.welreza.ischool.study.topic;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.R;
import com.netease.nim.databinding.ItemTopicBinding;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class TopicAdapter extends BaseDataBindingAdapter {
    /**
     * Off by default. It is read only while a row is converted, so set it before rows are bound.
     */
    private boolean showAttention = false;

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The holder passed here must actually be a ViewHolder, or this cast throws.
        convertAttention((ViewHolder)helper, (Map) item);

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(ViewHolder helper, Object item) {
        convertAttention(helper, (Map) item);
    }

    public TopicAdapter(Context context) {
        super(context);
    }

    public void setShowAttention(boolean showAttention) {
        this.showAttention = showAttention;
    }

    protected void convertAttention(ViewHolder helper, Map item) {
        super.convert(helper, item);
        ItemTopicBinding binding = (ItemTopicBinding) helper.getDataBinding();
        if (showAttention) {
            binding.tvAttentin.setVisibility(View.VISIBLE);
            // Registers the button so that its taps reach the adapter's item-child click listener
            // rather than the row click listener.
            helper.addOnClickListener(R.id.tv_attentin);
        } else {
            binding.tvAttentin.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_topic;
    }

    @Override
    public int getVariableId() {
        return 27;
    }
}
