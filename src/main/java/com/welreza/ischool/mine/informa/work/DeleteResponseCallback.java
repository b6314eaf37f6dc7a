package com.welreza.ischool.mine.informa.work;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

/**
 * The loading view is hidden on both success and error. The local record and the row are removed
 * only when handleStatusMap accepts the response.
 */
class DeleteResponseCallback implements RequestHelper.ResponseCallback<Map> {
    final WorkActivity activity;
    final Map data;
    final BaseQuickAdapter adapter;

    DeleteResponseCallback(WorkActivity activity, Map data, BaseQuickAdapter adapter, int position) {
        this.activity = activity;
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> mapE) {
        activity.loadingView.setVisibility(View.GONE);
        if (ResponseHelper.handleStatusMap(activity, mapE.get())) {
            activity.deleteLocal(data);
            int current = adapter.getData().indexOf(data);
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
