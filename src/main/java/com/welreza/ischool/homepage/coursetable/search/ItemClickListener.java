/*
 * Opens the course detail screen for a tapped search result: it takes the adapter's item at the
 * tapped position as a map and passes it to the detail activity's start method.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final CourseSearchActivity activity;

  ItemClickListener(CourseSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Map map = (Map) adapter.getItem(position);
    CourseSearchDetailActivity.start(activity, map);
  }
}
