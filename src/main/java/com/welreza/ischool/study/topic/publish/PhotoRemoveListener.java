/*
 * Removes one photo path from the publish grid's data when its close icon is tapped, then redraws
 * the whole grid.
 */
package com.welreza.ischool.study.topic.publish;

import android.view.View;

class PhotoRemoveListener implements View.OnClickListener {
    final PublishPhotoAdapter adapter;
    final String item;

    PhotoRemoveListener(PublishPhotoAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Removes by value, so if the same path appears twice, only the first matching entry is
        // removed.
        adapter.mData.remove(item);
        adapter.notifyDataSetChanged();
    }
}
