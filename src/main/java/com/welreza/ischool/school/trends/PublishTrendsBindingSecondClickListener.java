/*
 * Second debounced click forwarder for PublishTrendsActivity: like the first, it hands the view to
 * onViewClicked, so any difference in handling rests on the view passed in.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishTrendsBindingSecondClickListener extends DebouncingOnClickListener {
    final PublishTrendsActivity_ViewBinding binding;
    final PublishTrendsActivity activity;

    PublishTrendsBindingSecondClickListener(PublishTrendsActivity_ViewBinding binding, PublishTrendsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
