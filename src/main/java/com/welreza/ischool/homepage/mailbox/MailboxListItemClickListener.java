/*
 * Opens the detail screen for a tapped mailbox row. When the list is in scope 1, it also clears
 * that mail's mark in UserPrefs and redraws the row.
 */
package com.welreza.ischool.homepage.mailbox;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.homepage.psychology.MailAdapter;
import com.welreza.ischool.homepage.psychology.newdetail.MailTwoDetailActivity;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

class MailboxListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MailboxListFragment fragment;
    final MailAdapter listAdapter;
    final UserPrefs tracker;

    MailboxListItemClickListener(MailboxListFragment fragment, MailAdapter listAdapter, UserPrefs tracker) {
        this.fragment = fragment;
        this.listAdapter = listAdapter;
        this.tracker = tracker;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Map item = (Map) listAdapter.getItem(i);
        // The cast requires a Double. A missing key would throw NullPointerException on unboxing.
        double consultId = (double) item.get("consult_id");
        // The id is truncated to int here, but the double form is what removeMailbox receives.
        MailTwoDetailActivity.start(fragment.getActivity(), (int) consultId, fragment.scope, true);
        // For scope 1, the id is removed from the stored set, the adapter gets the updated set,
        // and only row i is redrawn.
        if (fragment.scope == 1) {
            tracker.removeMailbox(consultId);
            listAdapter.setCheckedIds(tracker.getMailbox());
            baseQuickAdapter.notifyItemChanged(i);
        }
    }
}
