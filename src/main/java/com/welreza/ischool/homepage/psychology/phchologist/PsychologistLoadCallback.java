/*
 * Receives the teacher-list response for the presenter and moves the view into its content or
 * error state. It remembers whether the load was a pull-to-refresh, so errors are shown in the
 * matching way.
 */
package com.welreza.ischool.homepage.psychology.phchologist;

import android.content.Context;
import android.util.Log;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.List;
import java.util.Map;

class PsychologistLoadCallback implements RequestHelper.ResponseCallback<Map> {
    final PsychologistContract.PsychologistPresenter presenter;
    final Context context;
    final boolean fromRefresh;

    PsychologistLoadCallback(PsychologistContract.PsychologistPresenter presenter, Context context, boolean fromRefresh) {
        this.presenter = presenter;
        this.context = context;
        this.fromRefresh = fromRefresh;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        // When handleStatusMap accepts the response, its data entry must be a non-null list,
        // because it is logged and cast before use.
        if (ResponseHelper.handleStatusMap(context, response.get())) {
            Log.e("tag","mapResponse:"+response.get().get("data").toString());
            if (presenter.isViewAttached()) {
                presenter.getView().setData((List<Map>)response.get().get("data"));
                presenter.getView().showContent();
            }
        } else if (presenter.isViewAttached()) {
            // A rejected status carries no exception, so a bare RuntimeException is passed. The
            // activity's getErrorMessage shows the same text for any throwable.
            presenter.getView().showError(new RuntimeException(), fromRefresh);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.isViewAttached()) presenter.getView().showError(throwable, fromRefresh);
    }
}
