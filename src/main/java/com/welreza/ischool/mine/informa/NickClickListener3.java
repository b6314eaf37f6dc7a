/*
 * Third debounced forwarder; the clicked view goes to NickActivity.onViewClicked, which switches
 * on its id.
 */
package com.welreza.ischool.mine.informa;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickClickListener3 extends DebouncingOnClickListener {
    final NickActivity_ViewBinding binding;
    final NickActivity activity;

    NickClickListener3(NickActivity_ViewBinding binding, NickActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
