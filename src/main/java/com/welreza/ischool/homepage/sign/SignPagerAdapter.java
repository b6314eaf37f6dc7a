/*
 * Feeds a ViewPager four SignSingleKindFragment pages, all built once in the constructor. Each
 * page gets its sign type through the "signType" argument. titles and fragments share positions,
 * so page title and page content always match.
 */
package com.welreza.ischool.homepage.sign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Four fixed tabs, one per sign type: tab i shows sign type i + 1 (1 早操, 2 课堂, 3 就寝, 4 开学).
 */
class SignPagerAdapter extends FragmentPagerAdapter {

    final SignActivity activity;
    String[] titles = new String[]{"早操签", "课堂签", "就寝签", "开学签"};
    /**
     * Filled only in the constructor, so getItem returns the same instance for a position every
     * time, and getCount equals titles.length, 4.
     */
    List<Fragment> fragments = new ArrayList<>();

    SignPagerAdapter(SignActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
        for (int i = 0; i < titles.length; i++) {
            SignSingleKindFragment fragment = new SignSingleKindFragment();
            Bundle bundle = new Bundle();
            // Types are one-based: position 0 gets type 1, position 3 gets type 4.
            bundle.putInt("signType", i + 1);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles and fragments have equal length, so any position below getCount is valid here.
        return titles[position];
    }
}
