/*
 * Opens the photo viewer on a tapped image. The parameter adapter is the image grid, whose URL
 * list and the tapped index are passed on, while the context comes from the owning TrendsAdapter.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;

class TrendImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TrendsAdapter adapter;

    TrendImageClickListener(TrendsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        ResponseHelper.startPhotoView(this.adapter.context, (ArrayList) adapter.getData(), i);
    }
}
