/*
 * Pager adapter for LeaveNewActivity's three tabs. It builds one fragment per tab up front and
 * keeps them in a list whose order matches the titles array. Each fragment gets a Bundle with its
 * tab index under leaveState, so position, title and state stay aligned.
 */
package com.welreza.ischool.homepage.leave;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class LeavePagerAdapter extends FragmentPagerAdapter {

    final LeaveNewActivity activity;
    /**
     * Indexed by page position, so its length must match the fragments list or getPageTitle goes
     * out of range.
     */
    String[] titles = new String[]{"请假", "销假", "请假记录"};
    List<Fragment> fragments = new ArrayList<>();

    LeavePagerAdapter(LeaveNewActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;

        for (int i = 0; i < 3; ++i) {
            // All three types are built on each pass, but only the one that matches i is kept; the
            // other two are dropped.
            LeaveSingFragment singFragment = new LeaveSingFragment();
            LeaveFragment leaveFragment = new LeaveFragment();
            LeaveHerDataFrament herDataFragment = new LeaveHerDataFrament();
            Bundle bundle = new Bundle();
            switch (i) {
                case 0:
                    bundle.putInt("leaveState", 0);
                    leaveFragment.setArguments(bundle);
                    this.fragments.add(leaveFragment);
                    break;
                case 1:
                    bundle.putInt("leaveState", 1);
                    herDataFragment.setArguments(bundle);
                    this.fragments.add(herDataFragment);
                    break;
                case 2:
                    bundle.putInt("leaveState", 2);
                    singFragment.setArguments(bundle);
                    this.fragments.add(singFragment);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
