package com.welreza.ischool.homepage.mailbox;

import com.welreza.ischool.event.ExitEvent;

class MailboxListRefreshListener implements rx.b.b_2<ExitEvent> {
    final MailboxListFragment fragment;

    MailboxListRefreshListener(MailboxListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ExitEvent event) {
        fragment.loadData(false);
    }
}
