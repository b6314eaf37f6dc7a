/*
 * Second debounced forwarder: each accepted click on its view reaches NickActivity.onViewClicked,
 * where the id decides the response.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickClickListener2 extends DebouncingOnClickListener {
    final NickActivity_ViewBinding binding;
    final NickActivity activity;

    NickClickListener2(NickActivity_ViewBinding binding, NickActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
