/*
 * Debounced click forwarder for a third view: doClick passes the view unchanged to
 * AutographActivity.onViewClicked, and that method chooses the action by id.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AutographClickListener3 extends DebouncingOnClickListener {
    final AutographActivity_ViewBinding binding;
    final AutographActivity activity;

    AutographClickListener3(AutographActivity_ViewBinding binding, AutographActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
