/*
 * Handles the server reply to a certificate delete. The loading view is hidden. If ResponseHelper
 * accepts the status map, the entry is dropped from the UserPrefs cache and its row is removed
 * from the adapter.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class DeleteResponseCallback implements RequestHelper.ResponseCallback<Map> {
    final CertificateActivity activity;
    final Map item;
    final BaseQuickAdapter adapter;

    DeleteResponseCallback(CertificateActivity activity, Map item, BaseQuickAdapter adapter, int position) {
        this.activity = activity;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        this.activity.loadingView.setVisibility(View.GONE);
        final Map map = response.get();
        if (ResponseHelper.handleStatusMap(this.activity, map)) {
            this.activity.removeFromCache(item);
            // The row is located again by its map at reply time. If indexOf returns -1, the row is
            // no longer in the adapter and nothing is removed.
            int current = adapter.getData().indexOf(item);
            if (current >= 0) {
                adapter.remove(current);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        this.activity.loadingView.setVisibility(View.GONE);
    }
}
