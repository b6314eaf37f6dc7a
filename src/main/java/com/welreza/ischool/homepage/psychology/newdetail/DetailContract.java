/*
 * Sets out the MVP contract for the consult detail screen: a load/content/error view with an extra
 * sending state and a reply-text hook, and a presenter that posts requests to one of two endpoint
 * pairs. Both loadConsultInfo and sendConsult build a POST GsonRequest that parses into a Map.
 * Each hands the request to RequestHelper with a callback that reports back through this
 * presenter's view. The secretary flag is read when each URL is built, so setSecretary must run
 * before a request, and the flag stays false until then.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public interface DetailContract {

    interface DetailView extends MvpLceView<Map> {
        void showSending();

        void setReplyText(String replyText);

    }

    class DetailPresenter extends MvpBasePresenter<DetailView> {

        boolean secretary;

        public void setSecretary(boolean secretary) {
            this.secretary = secretary;
        }

        public void loadConsultInfo(Context context, int consult_id) {

            if (isViewAttached()) {
                // Passing false tells the view this load was not started by pull-to-refresh.
                getView().showLoading(false);
            }

            String url = secretary ?
                    "https://app.campus.example/Client/Consult/getSecretaryConsultInfo.html"
                    : "https://app.campus.example/Client/Consult/getPsychologicalConsultInfo.html";

            Request request = new GsonRequest<>(url,
                    RequestMethod.POST, Map.class);

            request.add("consult_id", consult_id);

            RequestHelper.execute(context, request, new ConsultInfoCallback(this, context));

        }

        public void sendConsult(Context context, int consult_id, String content) {

            // getView is called here without the isViewAttached check that loadConsultInfo uses,
            // so a view must be attached before sending.
            getView().showSending();

            String url = secretary ?
                    "https://app.campus.example/Client/Consult/sendSecretaryConsult.html"
                    : "https://app.campus.example/Client/Consult/sendPsychologicalConsult.html";

            Request request = new GsonRequest<>(url,
                    RequestMethod.POST, Map.class);

            request.add("consult_id", consult_id);
            try {
                // The text is percent-encoded as UTF-8 before it is added. If encoding throws, the
                // request is sent without a content parameter. The callback still receives the raw
                // text.
                request.add("content", URLEncoder.encode(content, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            RequestHelper.execute(context, request, new SendConsultCallback(this, context, content));

        }
    }

}
