/*
 * Reloads the mail list whenever a ClearEvent arrives on RxBus, such as the one SendCallback posts
 * after a successful send; the fragment subscribes it in onViewCreated.
 */
package com.welreza.ischool.homepage.psychology;

import com.welreza.ischool.event.ClearEvent;

import rx.functions.Action1;

class ReloadSubscriber implements Action1<ClearEvent> {
    final MailListActivity.MailListFragment fragment;

    ReloadSubscriber(MailListActivity.MailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(ClearEvent clearEvent) {
        fragment.loadData(false);
    }
}
