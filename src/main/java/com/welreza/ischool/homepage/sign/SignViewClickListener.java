/*
 * Forwards clicks on the bound view to the activity's onViewClicked. The debouncing base class
 * filters out rapid repeat clicks before doClick runs.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignViewClickListener extends DebouncingOnClickListener {
    final SignActivity_ViewBinding binding;
    final SignActivity activity;

    SignViewClickListener(SignActivity_ViewBinding signActivityViewBinding, SignActivity activity) {
        this.binding = signActivityViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
