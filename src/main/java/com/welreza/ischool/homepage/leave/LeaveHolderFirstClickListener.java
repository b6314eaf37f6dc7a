/*
 * Debounced click handler for a row holder inside LeaveFragment; it forwards the clicked view to
 * LeaveFragment.ViewHolder.onViewClicked instead of the fragment.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeaveHolderFirstClickListener extends DebouncingOnClickListener {
    final LeaveFragment.ViewHolder holder;
    final LeaveFragment$ViewHolder_ViewBinding binding;

    LeaveHolderFirstClickListener(LeaveFragment$ViewHolder_ViewBinding binding, LeaveFragment.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onViewClicked(view);
    }

}
