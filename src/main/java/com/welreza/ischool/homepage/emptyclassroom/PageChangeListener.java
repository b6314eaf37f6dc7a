/*
 * Scrolls the tab strip 80 pixels toward each newly selected page and records that page in the
 * activity; only selection is handled.
 */
package com.welreza.ischool.homepage.emptyclassroom;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
  private final EmptyClassroomActivity activity;

  PageChangeListener(EmptyClassroomActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    if (position > activity.currentPage) {
      activity.hScrollView.smoothScrollBy(80, 0);
    } else if (position < activity.currentPage) {
      activity.hScrollView.smoothScrollBy(-80, 0);
    }
    // The position is stored after the comparison, so a jump from page 2 to page 7 scrolls once by
    // 80, not five times.
    activity.currentPage = position;
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}
