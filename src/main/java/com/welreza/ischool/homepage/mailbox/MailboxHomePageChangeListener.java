/*
 * Keeps the mailbox home fragment's tab state in step with its ViewPager. It reports each newly
 * selected page to the fragment and ignores scroll progress.
 */
package com.welreza.ischool.homepage.mailbox;

import android.support.v4.view.ViewPager;

class MailboxHomePageChangeListener implements ViewPager.OnPageChangeListener {
    final MailboxHomeFragment fragment;

    MailboxHomePageChangeListener(MailboxHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only page 0 passes true; position 1 or any higher page passes false.
        fragment.setTabSelected(position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
