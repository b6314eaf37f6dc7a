/*
 * Handles taps on LeaveHerFrament's photo grid. A slot whose item is null opens the picker through
 * openBoxing, and any other slot opens the photo viewer showing only that one photo.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;

class HerItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LeaveHerFrament fragment;

    HerItemClickListener(LeaveHerFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) == null) {
            this.fragment.openBoxing();
        } else {

            ArrayList params = new ArrayList();
            params.add(fragment.photoAdapter.getItem(position));
            // Index 0 because the list holds only the tapped photo.
            ResponseHelper.startPhotoView(this.fragment.getActivity(), params, 0);
        }
    }
}
