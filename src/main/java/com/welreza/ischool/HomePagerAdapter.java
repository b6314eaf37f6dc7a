/*
 * Supplies the four Home tabs to a FragmentPagerAdapter from a fixed array, with each position
 * mapping straight to an array index.
 */
package com.welreza.ischool;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welreza.ischool.homepage.HomepageFragment;
import com.welreza.ischool.mine.MineFragment;
import com.welreza.ischool.school.trends.TrendsFragment;
import com.welreza.ischool.study.StudyFragment;

class HomePagerAdapter extends FragmentPagerAdapter {

    final Home owner;

    /**
     * Built once per adapter, so each position always returns the same instance. The array order
     * is the tab order, and getItem throws for any position outside 0..3.
     */
    Fragment[] fragments = new Fragment[]{
            new HomepageFragment(),
            new StudyFragment(),
            new TrendsFragment(),
            new MineFragment()
    };

    HomePagerAdapter(Home home, FragmentManager fm) {
        super(fm);
        owner = home;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
