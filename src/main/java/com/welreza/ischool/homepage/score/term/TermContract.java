/*
 * Pairs the term view with the presenter that loads its data. loadScoreList puts the view into its
 * loading state, builds a POST request carrying the device's mac map as JSON, and runs it.
 * TermLoadCallback then sends either the list or an error back to the view.
 */
package com.welreza.ischool.homepage.score.term;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.DeviceUtil;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;
import java.util.Map;

public interface TermContract {

    interface TermView extends MvpLceView<List<Map>> {}

    class TermPresenter extends MvpBasePresenter<TermView> {

        public void loadScoreList(Context ctx, boolean pullToRefresh) {
            // getView is used without an isViewAttached check, so this must be called while the
            // view is attached, as TermActivity.loadData does.
            getView().showLoading(pullToRefresh);
            String API_SCORE_LIST = "http://app.service.example/Client/Score/getScoreList.html";
            com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>(API_SCORE_LIST, RequestMethod.POST, Map.class);
            // This cast means ctx must be an Activity.
            Map macMap = DeviceUtil.getMacMap((Activity) ctx);
            request.add("mac_map", new Gson().toJson(macMap));
            RequestHelper.execute(ctx, request, new TermLoadCallback(this, ctx, pullToRefresh));
        }
    }
}
