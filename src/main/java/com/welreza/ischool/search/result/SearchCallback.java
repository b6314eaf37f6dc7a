/*
 * Handles the server reply for one search page and routes it into the search view by the
 * presenter's current page number. On a good status it reads data.list: page 1 replaces the list,
 * and later pages are appended. A page shorter than PAGE_SIZE tells the adapter that no more pages
 * exist. A bad status becomes onError, which on page 1 shows the view's error with the refresh
 * flag. On later pages it rolls the page counter back, so the next load-more asks for the same
 * page again. Every view call is guarded by isViewAttached.
 */
package com.welreza.ischool.search.result;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.List;
import java.util.Map;

class SearchCallback implements RequestHelper.ResponseCallback<Map> {

    final SearchPresenterImpl presenter;
    final Context context;
    final boolean refresh;

    SearchCallback(SearchPresenterImpl presenter, Context context, boolean refresh) {
        this.presenter = presenter;
        this.context = context;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        if (presenter.isViewAttached() && ResponseHelper.handleStatusMap(context, response.get())) {

            Map data = (Map) response.get().get("data");
            List list = (List) data.get("list");
            // An empty later page ends load-more; an empty first page, searched or refreshed,
            // shows the no-result view.
            if (list == null || list.size() <= 0) {
                if (presenter.page != 1) {
                    presenter.getView().loadMoreEnd(false);
                } else {
                    //提示无结果
                    presenter.getView().showResultState(false);
                }
            } else {
                //显示搜索结果
                if (presenter.page == 1) {
                    presenter.getView().setData(list);
                } else {
                    presenter.getView().appendResults(list);
                }
                presenter.getView().showResultState(true);

                if (list.size() < SearchPresenterImpl.PAGE_SIZE) {
                    // With the page size of 30, page 2 returning 12 items appends them and calls
                    // loadMoreEnd(false). Page 1 returning 12 calls loadMoreEnd(true), which hides
                    // the end footer.
                    presenter.getView().loadMoreEnd(presenter.page == 1);
                }
            }
        } else if (presenter.isViewAttached()) {
            onError(new RuntimeException());
        }
    }

    @Override
    public void onError(Throwable error) {
        if (presenter.isViewAttached()) {
            if (presenter.page == 1) {
                presenter.getView().showError(error, refresh);
            } else {
                presenter.page--;
                presenter.getView().showLoadMoreError(error);
            }
        }
    }
}
