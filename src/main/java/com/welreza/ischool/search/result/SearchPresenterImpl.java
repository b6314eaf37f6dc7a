/*
 * Keeps the keyword and the current page that SearchCallback reads, and builds the POST search
 * request. loadResults resets to page 1 and shows loading before the request. loadMore advances
 * the page without a loading state. setKeyword must be called before either load, because the
 * keyword is read when the request is built.
 */
package com.welreza.ischool.search.result;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class SearchPresenterImpl
        extends MvpBasePresenter<SearchContract.SearchView>
        implements SearchContract.SearchPresenter {

    public static final int PAGE_SIZE = 30;
    /**
     * Page number sent to the server, starting at 1. It is package-private so that SearchCallback
     * can read it and roll it back after a failed load-more.
     */
    int page;
    String keyword;

    @Override
    public void setKeyword(String keyWord) {
        this.keyword = keyWord;
    }

    @Override
    public void loadResults(Context context, boolean refresh) {
        page = 1;

        getView().showLoading(refresh);

         requestSearch(context, refresh);

    }

    @Override
    public void loadMore(Context context) {
        page++;

        requestSearch(context, false);
    }

    private void requestSearch(Context context, boolean refresh) {
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://api.campus.example/Client/Announcement/announcementSearch.html",
                RequestMethod.POST, Map.class);
        request.add("keyword", keyword);
        request.add("page", page);
        RequestHelper.execute(context, request, new SearchCallback(this, context, refresh));
    }

}
