/*
 * Handles the reply to a sent consult message. When ResponseHelper accepts the status, it gives
 * the view the original text through setReplyText and then calls showContent. A rejected status
 * shows an error that is not from pull-to-refresh, and a transport error is passed on as it is.
 * Each view call is skipped once the view has detached.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class SendConsultCallback implements RequestHelper.ResponseCallback<Map> {
    final DetailContract.DetailPresenter presenter;
    final Context context;
    /**
     * This is the text as typed, before URL encoding, so the view shows the reply exactly as the
     * user entered it.
     */
    final String content;

    SendConsultCallback(DetailContract.DetailPresenter presenter, Context context, String content) {
        this.presenter = presenter;
        this.context = context;
        this.content = content;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        if (ResponseHelper.handleStatusMap(context, response.get())) {
            if (presenter.isViewAttached()) {
                presenter.getView().setReplyText(content);
                presenter.getView().showContent();
            }
        } else if (presenter.isViewAttached()) {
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
