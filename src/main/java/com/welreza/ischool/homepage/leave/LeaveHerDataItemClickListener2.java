package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;

/**
 * Opens the photo viewer from LeaveHerDataActivity's leave photo list, starting at the tapped
 * position with the whole list available.
 */
class LeaveHerDataItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final LeaveHerDataActivity activity;

    LeaveHerDataItemClickListener2(LeaveHerDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // leavePhotoAdapter's data must be an ArrayList at runtime or the cast throws.
        ResponseHelper.startPhotoView(activity, (ArrayList) activity.leavePhotoAdapter.getData(), position);
    }
}
