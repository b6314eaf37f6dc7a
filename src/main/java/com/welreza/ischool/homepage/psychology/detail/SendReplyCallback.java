/*
 * Handles the response to the reply request. On an accepted status it appends the reply through
 * showNewReply and then calls showContent. On a rejected status or a transport error it shows an
 * error that is not a pull-to-refresh error.
 */
package com.welreza.ischool.homepage.psychology.detail;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class SendReplyCallback implements RequestHelper.ResponseCallback<Map> {
    final MailDetailContract.MailDetailPresenter presenter;
    final Context context;
    /**
     * The raw reply text, kept from before URL-encoding, so the locally added row shows what the
     * user typed.
     */
    final String content;

    SendReplyCallback(MailDetailContract.MailDetailPresenter presenter, Context context, String content) {
        this.presenter = presenter;
        this.context = context;
        this.content = content;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        if (ResponseHelper.handleStatusMap(context, response.get())) {
            // View calls are skipped if the activity detached during the request.
            if (presenter.isViewAttached()) {
                presenter.getView().showNewReply(content);
                presenter.getView().showContent();
            }
        } else {
            if (presenter.isViewAttached()) {
                presenter.getView().showError(new RuntimeException(), false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().showError(e, false);
        }
    }
}
