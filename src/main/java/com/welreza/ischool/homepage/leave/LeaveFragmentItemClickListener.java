/*
 * Handles taps in the fragment's photo grid. A null item opens the image picker, and any other
 * item opens the photo viewer showing only that picture.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;

class LeaveFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LeaveFragment fragment;

    LeaveFragmentItemClickListener(LeaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is checked through the adapter passed to this callback, but the photo is read
        // from fragment.adapter, so both must be the same adapter.
        if (adapter.getItem(position) == null) {
            fragment.openImagePicker();
        } else {
            // The one-element list means the viewer opens at index 0 with no paging to other
            // photos.
            ArrayList urls = new ArrayList<>();
            urls.add(fragment.adapter.getItem(position));
            ResponseHelper.startPhotoView(fragment.getActivity(), urls, 0);
        }
    }

}
