/*
 * Handles taps on the photo grid: the null placeholder opens the image picker, and any other item
 * opens the photo viewer showing just that one path at index 0.
 */
package com.welreza.ischool.homepage.leave.apply;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;

class LeaveItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LeaveApplyActivity lifecycle;

    LeaveItemClickListener(LeaveApplyActivity activity) {
        lifecycle = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (adapter.getItem(i) == null) {
            lifecycle.openPhotoPicker();
        } else {
            ArrayList list = new ArrayList<>();
            list.add(lifecycle.photoAdapter.getItem(i));
            ResponseHelper.startPhotoView(lifecycle, list, 0);
        }
    }
}
