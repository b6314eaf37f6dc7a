/*
 * Turns the checked radio button into the leave type string that the activity sends as leave_type:
 * radioButton1, 2 and 3 give "1", "2" and "3". Any other id leaves the previous value in place.
 */
package com.welreza.ischool.homepage.leave.apply;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.netease.nim.R;

class LeaveRadioListener implements RadioGroup.OnCheckedChangeListener {

    final LeaveApplyActivity lifecycle;

    LeaveRadioListener(LeaveApplyActivity activity) {
        lifecycle = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        switch (i) {
            case R.id.radioButton1:
                lifecycle.leaveType = "1";
                break;
            case R.id.radioButton2:
                lifecycle.leaveType = "2";
                break;
            case R.id.radioButton3:
                lifecycle.leaveType = "3";
                break;
        }
    }
}
