/*
 * Reloads the mailbox list with loadData(false) whenever an ExitEvent arrives, such as the one
 * posted after a successful send.
 */
package com.welreza.ischool.homepage.mailbox;

import com.welreza.ischool.event.ExitEvent;

class MailboxListRefreshListener implements rx.functions.Action1<ExitEvent> {
    final MailboxListFragment fragment;

    MailboxListRefreshListener(MailboxListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(ExitEvent event) {
        fragment.loadData(false);
    }
}
