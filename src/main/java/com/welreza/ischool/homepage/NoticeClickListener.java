/*
 * Opens the notice detail screen with the map of whichever list row was clicked.
 */
package com.welreza.ischool.homepage;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.homepage.notice.NoticeActivity;

import java.util.Map;

class NoticeClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomepageFragment fragment;

    NoticeClickListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's map is looked up by position and passed whole to the detail screen.
        NoticeActivity.start(this.fragment.getActivity(), (Map) adapter.getItem(position));
    }
}
