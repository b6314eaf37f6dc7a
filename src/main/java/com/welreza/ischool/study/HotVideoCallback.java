/*
 * Receives the hot-video reply and, after the status check passes and the view is attached, passes
 * at most four entries of data.list to setHotVideos. A failure only shows a toast.
 */
package com.welreza.ischool.study;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;

import java.util.List;
import java.util.Map;

// 加载最热视频
class HotVideoCallback implements RequestHelper.ResponseCallback<Map> {

    final StudyContract.StudyPresenter presenter;
    final Context context;

    HotVideoCallback(StudyContract.StudyPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        if (ResponseHelper.handleStatusMap(context, response.get()) && presenter.isViewAttached()) {
            Map data = (Map) response.get().get("data");
            List list = (List) data.get("list");
            //最多显示4个视频
            presenter.getView().setHotVideos(list.size() > 4 ? list.subList(0, 4) : list);
        }
    }

    @Override
    public void onError(Throwable error) {
        ToastUtils.showToast(context, "未获取到最热视频");
    }
}
