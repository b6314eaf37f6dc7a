/*
 * Sends text typed in InputActivity as a reply. Empty input only shows a toast. Otherwise it
 * builds a POST to one of two sendReply endpoints, shows a progress dialog and hands the response
 * to ReplySendCallback, which dismisses that dialog and broadcasts the new reply. The fields fixed
 * at construction choose the endpoint and supply the comment_id, obj_type and obj_id parameters.
 */
package com.welreza.ischool.school.trends;

import android.content.Context;

import com.netease.live.activity.InputActivity;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

final class ReplyInputProxy implements InputActivity.InputActivityProxy {
    final Context context;
    final boolean isComment;
    final int commentId;
    final int objType;
    final int objId;
    final String userName;

    ReplyInputProxy(Context context, boolean isComment, int commentId, int objType, int objId, String userName) {
        this.context = context;
        this.isComment = isComment;
        this.commentId = commentId;
        this.objType = objType;
        this.objId = objId;
        this.userName = userName;
    }

    @Override
    public void onSendMessage(String message) {
        if (message.length() == 0) {
            ToastUtils.showToast(context, "请输入回复内容");
            return;
        }

        String url = isComment ? "http://app.school-service.example/Client/Comment/sendReply.html"
                : "http://app.school-service.example/Client/Dynamic/sendReply.html";
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>(url, RequestMethod.POST, Map.class);
        try {
            // The text is URL-encoded as UTF-8 before it is added; UTF-8 is always supported, but
            // if encoding failed the request would go out without content.
            request.add("content", URLEncoder.encode(message, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.add("comment_id", commentId);
        request.add("obj_type", objType);
        // replies to a reply also carry the replied comment's id
        if (objType == 2) request.add("obj_id", objId);

        DialogMaker.showProgressDialog(context, "");
        // The callback gets the unencoded message, which it stores as the reply content shown
        // locally.
        RequestHelper.execute(context, request, new ReplySendCallback(this, message));
    }
}
