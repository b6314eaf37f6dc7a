/*
 * Shows one list of letters, chosen by the scope argument that both the adapter and the presenter
 * read. createAdapter builds a MailAdapter; for scope 1 it seeds the adapter with the ids from
 * UserPrefs.getMailbox. Item clicks go to MailboxListItemClickListener, which gets the fragment,
 * the adapter and the prefs. An ExitEvent subscription is taken when the view is created and
 * dropped when the view is destroyed, so each view lifetime has one live subscription.
 */
package com.welreza.ischool.homepage.mailbox;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.ischool.event.ExitEvent;
import com.welreza.ischool.homepage.psychology.MailAdapter;
import com.welreza.ischool.util.UserPrefs;

import rx.Subscription;

/**
 * One mailbox list; the "scope" argument picks which letters. In scope 1 unread replies carry a
 * red dot. An ExitEvent (posted after a letter is sent) reloads the list.
 */
public class MailboxListFragment extends CommListFragment {

    /**
     * Live only between onViewCreated and onDestroyView.
     */
    Subscription subscription;
    int scope;

    @NonNull
    @Override
    public CommListContract.CommListPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscription = RxBus.getInstance().observe(ExitEvent.class)
                .subscribe(new MailboxListRefreshListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscription.unsubscribe();
    }

    @Override
    protected BaseDataBindingAdapter createAdapter() {
        // The fragment must be created with arguments, as MailboxHomePagerAdapter does. If the
        // scope key is missing, getInt yields 0, the read-only public list.
        scope = getArguments().getInt("scope");
        MailAdapter adapter = new MailAdapter(getActivity());
        UserPrefs userPrefs = UserPrefs.getInstance(getActivity());
        if (scope == 1) {
            adapter.setCheckedIds(userPrefs.getMailbox());
        }
        adapter.setOnItemClickListener(new MailboxListItemClickListener(this, adapter, userPrefs));
        return adapter;
    }

    @NonNull
    public CommListContract.CommListPresenter buildPresenter() {
        SecretaryMailboxPresenter presenter = new SecretaryMailboxPresenter();
        // Reads the argument directly, so the presenter does not depend on whether createAdapter
        // has already stored scope.
        presenter.setScope(getArguments().getInt("scope"));
        return presenter;
    }
}
