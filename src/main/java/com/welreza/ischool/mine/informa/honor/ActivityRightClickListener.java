/*
 * Forwards clicks on the list screen's top-right add icon to HonorActivity.onViewClicked, which
 * opens HonorModifyActivity with an empty map (add mode); the debouncing base filters rapid repeat
 * clicks.
 */
package com.welreza.ischool.mine.informa.honor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityRightClickListener extends DebouncingOnClickListener {
    final HonorActivity_ViewBinding binding;
    final HonorActivity activity;

    ActivityRightClickListener(HonorActivity_ViewBinding binding, HonorActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
