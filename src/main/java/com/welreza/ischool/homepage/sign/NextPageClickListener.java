/*
 * Click handler that moves the shared static view pager one page forward without animation;
 * ViewPager clamps the index, so a tap on the last page stays there.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final SignNewActivity activity;

    NextPageClickListener(SignNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SignNewActivity.viewPager.setCurrentItem(SignNewActivity.viewPager.getCurrentItem() + 1, false);
    }
}
