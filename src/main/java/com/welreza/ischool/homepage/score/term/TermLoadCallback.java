/*
 * Handles the score-list reply. An accepted status puts the response's data list on the view and
 * shows the content. A rejected status or a transport error shows the error state, passing along
 * the pull-to-refresh flag.
 */
package com.welreza.ischool.homepage.score.term;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.List;
import java.util.Map;

class TermLoadCallback implements RequestHelper.ResponseCallback<Map> {
    final TermContract.TermPresenter presenter;
    final Context ctx;
    final boolean pullToRefresh;

    TermLoadCallback(TermContract.TermPresenter presenter, Context ctx, boolean pullToRefresh) {
        this.presenter = presenter;
        this.ctx = ctx;
        this.pullToRefresh = pullToRefresh;
    }

    @Override public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        // handleStatusMap decides from the response map whether the call succeeded. View calls are
        // skipped if the view has detached since the request started.
        if (ResponseHelper.handleStatusMap(ctx, response.get())) {
            if (presenter.isViewAttached()) {
                // The data entry is cast unchecked to a list of maps; any other shape fails here
                // or later in the adapter.
                presenter.getView().setData((List<Map>) response.get().get("data"));
                presenter.getView().showContent();
            }
        } else {
            if (presenter.isViewAttached()) {
                // A bare RuntimeException is enough, since TermActivity.getErrorMessage ignores
                // the throwable.
                presenter.getView().showError(new RuntimeException(), pullToRefresh);
            }
        }
    }

    @Override public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().showError(e, pullToRefresh);
        }
    }
}
