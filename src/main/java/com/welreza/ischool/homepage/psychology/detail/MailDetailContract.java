/*
 * Defines the view callbacks and the presenter for the mail detail screen. The presenter's mailBox
 * flag, set by the activity, chooses between the secretary and the psychological endpoints for
 * both loading and replying. Each request is a POST carrying consult_id and is answered through
 * ConsultDetailCallback or SendReplyCallback.
 */
package com.welreza.ischool.homepage.psychology.detail;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public interface MailDetailContract {

    interface MailDetailView extends MvpLceView<Map> {
        /**
         * Called before a reply request is sent.
         */
        void showSending();

        /**
         * Called with the sent text after the server accepts a reply.
         */
        void showNewReply(String content);
    }

    class MailDetailPresenter extends MvpBasePresenter<MailDetailView> {
        boolean mailBox;

        public void setMailBox(boolean mailBox) {
            this.mailBox = mailBox;
        }

        public void loadDetail(Context context, int mailId) {
            if (isViewAttached()) {
                // false requests the full loading state, not the pull-to-refresh one.
                getView().showLoading(false);
            }
            String url = mailBox ? "http://app.school.example/Client/Consult/getSecretaryConsultInfo.html" :
                    "http://app.school.example/Client/Consult/getPsychologicalConsultInfo.html";
            Request request = new GsonRequest<>(url, RequestMethod.POST, Map.class);
            request.add("consult_id", mailId);
            RequestHelper.execute(context, request, new ConsultDetailCallback(this, context));
        }

        public void sendReply(Context context, int mailId, String content) {
            getView().showSending();
            String url = mailBox ? "http://app.school.example/Client/Consult/sendSecretaryConsult.html" :
                    "http://app.school.example/Client/Consult/sendPsychologicalConsult.html";
            Request request = new GsonRequest<>(url, RequestMethod.POST, Map.class);
            request.add("consult_id", mailId);
            try {
                // The content is URL-encoded as UTF-8 before being added, while SendReplyCallback
                // keeps the unencoded text for the local row.
                request.add("content", URLEncoder.encode(content, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            RequestHelper.execute(context, request, new SendReplyCallback(this, context, content));
        }
    }
}
