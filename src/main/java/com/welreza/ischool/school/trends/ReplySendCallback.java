/*
 * Handles the reply send response. The progress dialog opened by ReplyInputProxy is dismissed on
 * both paths. On an accepted status the input is hidden and a reply map is posted on the RxBus, in
 * the shape that TrendsEventSubscriber matches against its trends.
 */
package com.welreza.ischool.school.trends;

import com.netease.live.activity.InputActivity;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.FailureResult;
import com.welreza.ischool.event.MapResult;
import com.welreza.ischool.event.SuccessResult;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

class ReplySendCallback implements RequestHelper.ResponseCallback<Map> {
    final ReplyInputProxy proxy;
    final String content;

    ReplySendCallback(ReplyInputProxy proxy, String content) {
        this.proxy = proxy;
        this.content = content;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        DialogMaker.dismissProgressDialog();
        if (ResponseHelper.handleStatusMap(proxy.context, response.get())) {
            InputActivity.hideInputMethod(proxy.context);
            // build the local reply entry and broadcast it to the lists
            Map result = new HashMap<String, Object>();
            // Stored as a double so it compares with the trends' numeric comment_id; e.g.
            // commentId 42 gives 42.0, and the reply is appended under the trend whose comment_id
            // is 42.0.
            result.put("articleId", (double) proxy.commentId);
            // Needs data.new_comment_id in the response.
            result.put("comment_id", ((Map) response.get().get("data")).get("new_comment_id"));
            result.put("poster", UserPrefs.getInstance(proxy.context).getNickname());
            result.put("content", content);
            result.put("obj_type", (double) proxy.objType);
            result.put("user_name", proxy.userName);
            // The event class is chosen by isComment alone; both carry the same map.
            MapResult msg = (proxy.isComment ? new SuccessResult(result) : new FailureResult(result));
            RxBus.getInstance().post(msg);
        }
    }

    @Override
    public void onError(Throwable error) {
        DialogMaker.dismissProgressDialog();
        ToastUtils.showToast(proxy.context, "出错了");
    }
}
