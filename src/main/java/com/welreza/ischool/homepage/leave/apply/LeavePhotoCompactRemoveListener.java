/*
 * Removes a photo path from a LeavePhotoAdapterCompact's data by value, so only the first equal
 * path goes, then redraws the whole list.
 */
package com.welreza.ischool.homepage.leave.apply;

import android.view.View;

class LeavePhotoCompactRemoveListener implements View.OnClickListener {

    final LeavePhotoAdapterCompact adapter;
    final String photoPath;

    LeavePhotoCompactRemoveListener(LeavePhotoAdapterCompact adapter, String photoPath) {
        this.adapter = adapter;
        this.photoPath = photoPath;
    }

    @Override
    public void onClick(View view) {
        adapter.mData.remove(photoPath);
        adapter.notifyDataSetChanged();
    }
}
