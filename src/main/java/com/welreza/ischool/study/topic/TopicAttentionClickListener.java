package com.welreza.ischool.study.topic;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The focus button of a topic row toggles focus on that topic.
 */
class TopicAttentionClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TopicListActivity.TopicListFragment fragment;

    TopicAttentionClickListener(TopicListActivity.TopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        fragment.toggleFocus(adapter, i);
    }
}
