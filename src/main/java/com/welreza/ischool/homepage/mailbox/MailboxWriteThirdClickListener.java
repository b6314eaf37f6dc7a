/*
 * A ButterKnife click listener that forwards a click to the mailbox write activity's
 * onViewClicked. It keeps references to both the view binding and the activity.
 */
package com.welreza.ischool.homepage.mailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailboxWriteThirdClickListener extends DebouncingOnClickListener {
    final MailboxWriteActivity_ViewBinding binding;
    final MailboxWriteActivity activity;

    MailboxWriteThirdClickListener(MailboxWriteActivity_ViewBinding binding, MailboxWriteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls this only for clicks it does not drop as rapid repeats.
        activity.onViewClicked(view);
    }
}
