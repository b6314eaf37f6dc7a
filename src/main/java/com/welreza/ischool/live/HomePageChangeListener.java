/*
 * Keeps the two tab labels of LiveHomeFragment in step with its ViewPager: selecting page 0 marks
 * the first tab, and any other page marks the second.
 */
package com.welreza.ischool.live;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final LiveHomeFragment fragment;

    HomePageChangeListener(LiveHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scroll progress is ignored; only the final page selection changes the tabs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateTabSelection(position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
