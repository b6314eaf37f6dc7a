/*
 * Opens the score screen for a tapped term. The adapter item at the tapped position is read as a
 * Map and passed to ScoreActivity.start, with the activity as the launching context.
 */
package com.welreza.ischool.homepage.score.term;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.homepage.score.ScoreActivity;

import java.util.Map;

class TermItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TermActivity activity;

    TermItemClickListener(TermActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // The item is whichever Map the adapter holds at pos, as last set through setNewData.
        Map scoreInfo = (Map) adapter.getItem(pos);
        ScoreActivity.start(activity, scoreInfo);
    }
}
