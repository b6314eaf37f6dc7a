/*
 * Ends a trend delete request: both outcomes restore the content view, and only an accepted status
 * removes the trend from the adapter.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class DeleteTrendCallback implements RequestHelper.ResponseCallback<Map> {
    final TrendsFragment fragment;
    final TrendsAdapter adapter;
    final Object item;

    DeleteTrendCallback(TrendsFragment fragment, TrendsAdapter adapter, int position) {
        this.fragment = fragment;
        this.adapter = adapter;
        // Keeps the item rather than its position, since the list can shift before the reply
        // arrives: if a trend above it goes, position 3 becomes 2 and indexOf still finds it; if
        // it is already gone, -1 skips removal.
        this.item = adapter.getItem(position);
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        fragment.showContent();
        if (ResponseHelper.handleStatusMap(fragment.getActivity(), response.get())) {
            int current = adapter.getData().indexOf(item);
            if (current >= 0) {
                adapter.remove(current);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        fragment.showContent();
    }
}
