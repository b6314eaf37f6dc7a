/*
 * Removes a photo path from a LeavePhotoAdapter's data by value, dropping only the first equal
 * entry, then redraws the whole grid.
 */
package com.welreza.ischool.homepage.leave.apply;

import android.view.View;

class LeavePhotoRemoveListener implements View.OnClickListener {

    final LeavePhotoAdapter adapter;
    final String photoPath;

    LeavePhotoRemoveListener(LeavePhotoAdapter adapter, String photoPath) {
        this.adapter = adapter;
        this.photoPath = photoPath;
    }

    @Override
    public void onClick(View view) {
        adapter.mData.remove(photoPath);
        adapter.notifyDataSetChanged();
    }
}
