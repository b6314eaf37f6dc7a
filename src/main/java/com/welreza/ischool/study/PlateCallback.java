/*
 * Handles the video-category reply, which drives the study screen's loading, content and error
 * state. On a good status it passes the data map to setData and switches to content. A bad status
 * or a network error shows the error view with the same pull-to-refresh flag the load started
 * with. HotVideoCallback and FocusCallback do not change that state.
 */
package com.welreza.ischool.study;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class PlateCallback implements RequestHelper.ResponseCallback<Map> {

    final StudyContract.StudyPresenter presenter;
    final Context context;
    final boolean refresh;

    PlateCallback(StudyContract.StudyPresenter presenter, Context context, boolean refresh) {
        this.presenter = presenter;
        this.context = context;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        if (ResponseHelper.handleStatusMap(context, response.get())) {
            if (presenter.isViewAttached()) {
                Map data = (Map) response.get().get("data");
                presenter.getView().setData(data);
                presenter.getView().showContent();
            }
        } else if (presenter.isViewAttached()) {
            presenter.getView().showError(new RuntimeException(), refresh);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (presenter.isViewAttached()) {
            presenter.getView().showError(error, refresh);
        }
    }

}
