/*
 * Opens TopicDetailActivity for the tapped row, passing the row's Map taken from the adapter that
 * reported the click.
 */
package com.welreza.ischool.study.topic;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.study.topic.detail.TopicDetailActivity;

import java.util.Map;

class TopicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TopicListActivity.TopicListFragment fragment;

    TopicItemClickListener(TopicListActivity.TopicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        TopicDetailActivity.start(fragment.getActivity(), (Map) adapter.getItem(i));
    }
}
