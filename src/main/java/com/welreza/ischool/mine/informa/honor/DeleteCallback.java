/*
 * Handles the server reply to the delete request sent by HonorActivity.deleteItem. The loading
 * view is hidden on success and on error, and only an accepted status removes the record from
 * UserPrefs and then from the adapter.
 */
package com.welreza.ischool.mine.informa.honor;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class DeleteCallback implements RequestHelper.ResponseCallback<Map> {
    final HonorActivity activity;
    final Map map;
    final BaseQuickAdapter adapter;

    DeleteCallback(HonorActivity activity, Map map, BaseQuickAdapter adapter, int position) {
        this.activity = activity;
        this.map = map;
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        activity.loadingView.setVisibility(View.GONE);

        if (ResponseHelper.handleStatusMap(activity, response.get())) {
            activity.deleteHonor(map);
            // Finds the map again with indexOf instead of the position captured at click time, so
            // a list replaced meanwhile (for example by RefreshAction) loses the right row; -1
            // means it is already gone and nothing is removed.
            int current = adapter.getData().indexOf(map);
            if (current >= 0) {
                adapter.remove(current);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingView.setVisibility(View.GONE);

    }
}
