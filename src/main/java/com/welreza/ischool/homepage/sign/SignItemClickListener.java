/*
 * Opens the detail screen for a tapped row. It first puts the fragment's signType under "type" in
 * the row's own Map, which changes the adapter's data, then passes that Map on.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

class SignItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SignSingleKindFragment fragment;

    SignItemClickListener(SignSingleKindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Map mapItem = (Map) fragment.adapter.getItem(position);
        mapItem.put("type", fragment.signType);
        SignDetailActivity.start(fragment.getActivity(), mapItem);
    }
}
