/*
 * On a tap in the activity's photo list, builds the popup, slides its layout in, shows it at the
 * tapped view's screen coordinates, and then starts the activity's locationClient.
 */
package com.welreza.ischool.homepage.leave;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.R;

class NewDataPhotoPopupClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LeaveNewDataActivity activity;

    NewDataPhotoPopupClickListener(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.activity.initPhotoPopup();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        this.activity.popupLayout.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.activity_translate_in));
        // With RIGHT gravity, the x value from the screen location acts as an offset from the
        // right edge.
        this.activity.popupWindow.showAtLocation(this.activity.recyclerView_photo, Gravity.RIGHT, x, y);

        this.activity.locationClient.start();
    }
}
