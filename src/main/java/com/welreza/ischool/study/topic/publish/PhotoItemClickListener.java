/*
 * Handles taps on the photo grid. The trailing null slot opens the image picker, and a slot
 * holding a path opens a photo viewer that shows just that one image.
 */
package com.welreza.ischool.study.topic.publish;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;

class PhotoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final PublishActivity activity;
    PhotoItemClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) == null) {
            activity.openPicker();
        } else {
            // A single-element list with start index 0 makes the viewer open on the tapped photo
            // alone, without the other photos.
            ArrayList<String> imgs = new ArrayList<>();
            imgs.add((String) activity.photoAdapter.getItem(position));
            ResponseHelper.startPhotoView(activity, imgs, 0);
        }
    }
}
