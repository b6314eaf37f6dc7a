/*
 * Handles taps on LeaveNewDataActivity's upload grid. A null item is the add slot and opens the
 * picker, while a photo opens the viewer with that photo alone at index 0.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;

class NewDataPhotoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LeaveNewDataActivity activity;

    NewDataPhotoItemClickListener(LeaveNewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) == null) {
            this.activity.openBoxingPicker();
        } else {

            ArrayList params = new ArrayList();
            // The photo is read from the activity's uploadPhotoAdapter at the same position.
            params.add(this.activity.uploadPhotoAdapter.getItem(position));
            ResponseHelper.startPhotoView(this.activity, params, 0);
        }
    }
}
