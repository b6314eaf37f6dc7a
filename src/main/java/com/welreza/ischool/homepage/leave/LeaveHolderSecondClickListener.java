/*
 * Second debounced click handler for LeaveFragment.ViewHolder; accepted clicks reach the holder's
 * onViewClicked with the tapped view.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeaveHolderSecondClickListener extends DebouncingOnClickListener {
    final LeaveFragment.ViewHolder holder;
    final LeaveFragment$ViewHolder_ViewBinding binding;

    LeaveHolderSecondClickListener(LeaveFragment$ViewHolder_ViewBinding binding, LeaveFragment.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onViewClicked(view);
    }

}
