/*
 * The image grid treats a null item as its add slot. Tapping that slot opens the picker, and
 * tapping an image opens a photo viewer on a one-element list holding just that image.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;

class PublishImageClickListener implements BaseQuickAdapter.OnItemClickListener {

    final PublishTrendsActivity activity;

    PublishImageClickListener(PublishTrendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) == null) {
            activity.openImagePicker();
        } else {
            ArrayList urls = new ArrayList();
            // Reads from activity.imageAdapter, the adapter that dispatched this click, so
            // position indexes the same list; the viewer then starts at index 0.
            urls.add(activity.imageAdapter.getItem(position));
            ResponseHelper.startPhotoView(activity, urls, 0);
        }
    }
}
