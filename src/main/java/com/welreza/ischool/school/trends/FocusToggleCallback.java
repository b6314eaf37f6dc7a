/*
 * Applies the result of a topic focus toggle request. On a status that
 * ResponseHelper.handleStatusMap accepts, it flips the focus flag in the shared topic map, rebinds
 * the header so the view follows, and posts a ShowEvent on the RxBus. On error it only restores
 * the content view and shows a failure toast.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

import com.netease.nim.databinding.LayoutHeaderTopicBinding;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.ShowEvent;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class FocusToggleCallback implements RequestHelper.ResponseCallback<Map> {
    final TrendsFragment fragment;
    final Map topic;
    final LayoutHeaderTopicBinding binding;

    FocusToggleCallback(TrendsFragment fragment, Map topic, LayoutHeaderTopicBinding binding) {
        this.fragment = fragment;
        this.topic = topic;
        this.binding = binding;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        fragment.showContent();
        if (ResponseHelper.handleStatusMap(fragment.getActivity(), response.get())) {
            double oldVal = (double) topic.get("focus");
            // Any nonzero value counts as set and becomes 0.0, and 0 becomes 1.0; the stored value
            // must be a Double or the cast fails.
            topic.put("focus", oldVal == 0 ? 1.0 : 0.0);
            binding.setTopic(topic);
            RxBus.getInstance().post(new ShowEvent());
        }
    }

    @Override
    public void onError(Throwable error) {
        fragment.showContent();
        ToastUtils.showToast(fragment.getActivity(), "操作失败");
    }
}
