/*
 * Handles the server reply for the hot-word request started by SearchPresenterImpl.loadHistory: a
 * reply accepted by ResponseHelper.handleStatusMap fills the tag layout from data.list. Every
 * outcome stops the refresh spinner, whether success, rejected status or error. Nothing reaches
 * the view once it has detached.
 */
package com.welreza.ischool.search;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.List;
import java.util.Map;

class HistoryLoadCallback implements RequestHelper.ResponseCallback<Map> {

    final SearchPresenterImpl presenter;
    final Context context;

    HistoryLoadCallback(SearchPresenterImpl presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        // When the view has detached, the && skips handleStatusMap entirely.
        if (presenter.isViewAttached() && ResponseHelper.handleStatusMap(context, response.get())) {
            presenter.getView().showHistoryTags( (List<String>) ((Map)response.get().get("data")).get("list"));
            presenter.getView().showRefreshing(false);
        } else if (presenter.isViewAttached()) {
            presenter.getView().showRefreshing(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().showRefreshing(false);
        }
    }
}
