/*
 * Forwards taps on the publish view to PublishActivity.onViewClicked through ButterKnife's
 * debouncing base class, which ignores clicks that arrive in rapid succession.
 */
package com.welreza.ischool.study.topic.publish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishClickListener extends DebouncingOnClickListener {
    final PublishActivity_ViewBinding binding;
    final PublishActivity activity;

    PublishClickListener(PublishActivity_ViewBinding binding, PublishActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
