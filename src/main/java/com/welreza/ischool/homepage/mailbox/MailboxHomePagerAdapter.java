package com.welreza.ischool.homepage.mailbox;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Page 0 lists my letters (scope 1), page 1 the public letters (scope 0: read only, no reply bar).
 */
class MailboxHomePagerAdapter extends FragmentPagerAdapter {

    MailboxHomePagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        MailboxListFragment fragment = new MailboxListFragment();
        Bundle args = new Bundle();
        args.putInt("scope", position == 0 ? 1 : 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
