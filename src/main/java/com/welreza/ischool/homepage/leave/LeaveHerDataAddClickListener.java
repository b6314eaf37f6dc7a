/*
 * Handles taps in LeaveHerDataActivity's photo grid. A null entry opens the image picker, and a
 * photo opens the viewer with only that picture.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;

class LeaveHerDataAddClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LeaveHerDataActivity activity;

    LeaveHerDataAddClickListener(LeaveHerDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) == null) {
            activity.openImagePicker();
        } else {
            ArrayList urls = new ArrayList<>();
            // The photo is read from activity.photoAdapter, not from the adapter argument, so this
            // listener must be attached to photoAdapter.
            urls.add(activity.photoAdapter.getItem(position));
            ResponseHelper.startPhotoView(activity, urls, 0);
        }
    }
}
