/*
 * Click listener that sends a tap on the sort list's back control to
 * SortListActivity.onBackPressed, the same path as the back key.
 */
package com.welreza.ischool.view.sortlistview;

import android.view.View;

class SortListBackListener implements View.OnClickListener {
    final SortListActivity activity;

    SortListBackListener(SortListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
