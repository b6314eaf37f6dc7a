/*
 * Opens the photo viewer when a picture in the leave detail's photo list is tapped. It passes the
 * whole list so the viewer starts at the tapped position.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;

class LeaveDetailPhotoClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LeaveNewDataActivity activity;

    LeaveDetailPhotoClickListener(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getData is cast to ArrayList, so it must be one at runtime or a ClassCastException is
        // thrown.
        ResponseHelper.startPhotoView(activity, (ArrayList) activity.photoAdapter.getData(), position);
    }
}
