/*
 * Forwards debounced clicks on the score screen's back icon to the activity's onViewClicked, which
 * finishes the activity. The clicked view is not inspected.
 */
package com.welreza.ischool.homepage.score;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreBindingClickListener extends DebouncingOnClickListener {
    final ScoreActivity_ViewBinding binding;
    final ScoreActivity activity;

    ScoreBindingClickListener(ScoreActivity_ViewBinding binding, ScoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
