/*
 * Confirms a sign-in from the popup. It shows the line_qiandao row with the activity's current
 * address in tv_qiandao, then closes the popup and clears its animation.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

class SignConfirmListener implements View.OnClickListener {

    final LeaveNewDataActivity activity;

    SignConfirmListener(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The loading view is shown and hidden again within this same call.
        this.activity.loadingView.setVisibility(View.VISIBLE);
        this.activity.line_qiandao.setVisibility(View.VISIBLE);

        this.activity.tv_qiandao.setText(this.activity.address);
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.popupWindow.dismiss();
        this.activity.popupLayout.clearAnimation();
    }
}
