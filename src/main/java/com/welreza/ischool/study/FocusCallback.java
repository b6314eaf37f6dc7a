/*
 * Receives the user's followed-classify list. When the status check passes and the view is still
 * attached, it hands the reply's data field, cast to List, to setFocusClassify. A failed request
 * only shows a toast and does not touch the view's loading, content or error state.
 */
package com.welreza.ischool.study;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;

import java.util.List;
import java.util.Map;

class FocusCallback implements RequestHelper.ResponseCallback<Map> {

    final StudyContract.StudyPresenter presenter;
    final Context context;

    FocusCallback(StudyContract.StudyPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        if (ResponseHelper.handleStatusMap(context, response.get()) && presenter.isViewAttached()) {
            presenter.getView().setFocusClassify((List) response.get().get("data"));
        }
    }

    @Override
    public void onError(Throwable error) {
        ToastUtils.showToast(context, "未获取到关注板块");
    }
}
