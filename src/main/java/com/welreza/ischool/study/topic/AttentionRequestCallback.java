/*
 * Completes a follow or unfollow request for one topic row. On success it flips the row's focus
 * flag, redraws that row and posts a ShowEvent; on error it shows a toast. Both paths hide the
 * loading view that was shown when the request began.
 */
package com.welreza.ischool.study.topic;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.event.ShowEvent;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class AttentionRequestCallback implements RequestHelper.ResponseCallback<Map> {
    final TopicListActivity.TopicListFragment fragment;
    final Map map;
    final BaseQuickAdapter adapter;
    final int i;

    AttentionRequestCallback(TopicListActivity.TopicListFragment fragment, Map map, BaseQuickAdapter adapter, int i) {
        this.fragment = fragment;
        this.map = map;
        this.adapter = adapter;
        this.i = i;
    }

    @Override
    public void onSuccess(Response<Map> response) {
        fragment.showContent();
        if (ResponseHelper.handleStatusMap(fragment.getActivity(), response.get())) {
            // Values in the parsed Map are Doubles, so the flag is written back as 1.0 or 0.0 to
            // keep this cast valid next time. For example, focus 0 becomes 1.0, and any other
            // value becomes 0.0.
            int focus = ((Double) map.get("focus")).intValue();
            map.put("focus", focus == 0 ? 1.0 : 0.0);
            adapter.notifyItemChanged(i);
            RxBus.getInstance().post(new ShowEvent());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.showContent();
        ToastUtils.showToast(fragment.getActivity(), "操作失败");
    }
}
