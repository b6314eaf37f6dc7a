/*
 * Handles the reply to a consult-info request. When ResponseHelper accepts the status, the view is
 * switched to content and given the response's "data" map. A rejected status or a transport error
 * shows an error that is not from pull-to-refresh. Every view call is guarded by isViewAttached,
 * so a reply that arrives after the view has detached is dropped.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.content.Context;
import android.util.Log;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class ConsultInfoCallback implements RequestHelper.ResponseCallback<Map> {
    final DetailContract.DetailPresenter presenter;
    final Context context;

    ConsultInfoCallback(DetailContract.DetailPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(Response<Map> response) {

        if (ResponseHelper.handleStatusMap(context, response.get())) {

            if (presenter.isViewAttached()) {
                presenter.getView().showContent();
                // The unchecked cast expects "data" to be a Map, and a value of another type
                // throws ClassCastException here.
                presenter.getView().setData((Map) response.get().get("data"));
                Log.e("tag","tag data:"+response.get().get("data").toString());
            }

        } else if (presenter.isViewAttached()) {
            // The fresh RuntimeException has no message and only tells the view that the load
            // failed.
            presenter.getView().showError(new RuntimeException(), false);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (presenter.isViewAttached()) {
            presenter.getView().showError(error, false);
        }

    }
}
