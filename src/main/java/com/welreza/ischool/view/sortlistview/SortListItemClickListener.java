/*
 * Item listener for the sort list that passes the tapped row's position, not its id, to
 * SortListActivity.onEntryPicked, which decides what the pick does.
 */
package com.welreza.ischool.view.sortlistview;

import android.view.View;
import android.widget.AdapterView;

class SortListItemClickListener implements AdapterView.OnItemClickListener {
    final SortListActivity activity;

    SortListItemClickListener(SortListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onEntryPicked(position);
    }
}
