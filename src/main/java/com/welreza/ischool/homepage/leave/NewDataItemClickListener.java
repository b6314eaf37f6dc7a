/*
 * Opens the photo viewer over all photos in the activity's leavePhotoAdapter, starting at the
 * tapped position.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;

class NewDataItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LeaveNewDataActivity activity;

    NewDataItemClickListener(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getData is cast to ArrayList, so the adapter's list must be of that type.
        ResponseHelper.startPhotoView(this.activity, (ArrayList) activity.leavePhotoAdapter.getData(), position);
    }
}
