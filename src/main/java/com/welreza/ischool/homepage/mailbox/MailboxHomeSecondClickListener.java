/*
 * A ButterKnife click listener that forwards a click to the mailbox home fragment's onViewClicked.
 * It keeps references to both the view binding and the fragment.
 */
package com.welreza.ischool.homepage.mailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailboxHomeSecondClickListener extends DebouncingOnClickListener {
    final MailboxHomeFragment_ViewBinding binding;
    final MailboxHomeFragment fragment;

    MailboxHomeSecondClickListener(MailboxHomeFragment_ViewBinding binding, MailboxHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls this only for clicks it does not drop as rapid repeats.
        fragment.onViewClicked(view);
    }
}
