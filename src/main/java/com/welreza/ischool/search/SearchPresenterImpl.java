/*
 * Implements the search presenter: hot words come from a POST request answered in
 * HistoryLoadCallback, while history keywords live in UserPrefs and are reread after each clear.
 * Results reach the view only through SearchContract.SearchView.
 */
package com.welreza.ischool.search;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.UserPrefs;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;
import java.util.Map;

public class SearchPresenterImpl extends MvpBasePresenter<SearchContract.SearchView> implements SearchContract.Presenter {

    @Override
    public void loadHistory(Context context) {
        // The spinner starts before the request; HistoryLoadCallback stops it on every outcome.
        getView().showRefreshing(true);
        GsonRequest<Map> request = new GsonRequest<>("http://app.service.example/Client/Announcement/getSearchLog.html", RequestMethod.POST,Map.class);
        RequestHelper.execute(context, request, new HistoryLoadCallback(this, context));
    }

    @Override
    public void loadLocalHistory(Context context) {
        List<String> keywords = UserPrefs.getInstance(context).getKeywords();
        if (isViewAttached()) {
            getView().showHistory(keywords);
        }
    }

    @Override
    public void saveKeyword(Context context, String keyword) {
        UserPrefs.getInstance(context).addKeyword(keyword);
    }

    @Override
    public void clearLocalHistory(Context context) {
        // Rereading after clearing hands the view whatever UserPrefs now holds, so no separate UI
        // call is needed.
        UserPrefs.getInstance(context).clearKeywords();
        loadLocalHistory(context);
    }

}
