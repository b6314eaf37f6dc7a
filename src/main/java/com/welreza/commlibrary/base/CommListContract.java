/*
 * Paged list contract: a view that can replace, append or end its list, and a presenter that POSTs
 * one page per request and routes each reply to the view. The presenter keeps the current page as
 * shared state: getFirstPageData resets it to 1 and getNextPageData increments it. Each reply is
 * dropped unless its page still equals the current page when it arrives. Subclasses supply the
 * URL, extra string parameters and the code that pulls the list out of the decoded JSON map.
 */
package com.welreza.commlibrary.base;

import android.content.Context;
import android.os.Bundle;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;
import java.util.Map;

public interface CommListContract {
    interface CommListView extends MvpLceView<List> {
        void addData(List data);

        void noMoreData(boolean visible);

        void loadMoreError(Throwable e);
    }

    abstract class CommListPresenter extends MvpBasePresenter<CommListView> {

        private static final int FIRST_PAGE = 1;
        /**
         * Expected page size; a page shorter than this is taken as the last one.
         */
        private static final int NUM = 30;

        int curPage = FIRST_PAGE;

        public void getFirstPageData(final Context context, final boolean pullToRefresh) {
            curPage = FIRST_PAGE;
            if (isViewAttached()) getView().showLoading(pullToRefresh);
            getDataList(context, pullToRefresh);
        }

        public void getNextPageData(final Context context) {
            curPage += 1;
            getDataList(context, false);
        }


        private void getDataList(final Context context, final boolean pullToRefresh) {
            Request<Map> request = new GsonRequest<>(url(), RequestMethod.POST, Map.class);
            // Captured so the callbacks can tell whether a newer request has since changed
            // curPage; e.g. a refresh during a page-3 load resets curPage to 1, so the page-3
            // reply is ignored.
            final int page = curPage;
            request.add("page", page);
            Bundle args = args();
            if (args != null) {
                for (String key : args.keySet()) {
                    // Only String values are read; Bundle.getString gives null for entries of
                    // another type.
                    request.add(key, args.getString(key));
                }
            }
            RequestHelper.execute(context, request, new RequestHelper.ResponseCallback<Map>() {
                @Override
                public void onSuccess(Response<Map> response) {
                    if (page != curPage) return;
                    if (ToastUtils.isResponseValid(context, response.get())) {
                        List list = getListFromResponse(response.get());
                        if (isViewAttached()) {
                            if (list != null) {
                                if (curPage == FIRST_PAGE)
                                    getView().setData(list);
                                else
                                    getView().addData(list);
                                getView().showContent();
                                // E.g. 12 items on page 1 call noMoreData(true), 12 items on page
                                // 2 call noMoreData(false), and exactly 30 items leave loading
                                // more enabled.
                                if (list.size() < NUM) {
                                    getView().noMoreData(curPage == FIRST_PAGE);
                                }
                            } else {
                                // A null list counts as an error, not as an empty page.
                                getView().showError(new RuntimeException(), pullToRefresh);
                            }
                        }
                    } else {
                        if (isViewAttached()) getView().showError(new RuntimeException(), pullToRefresh);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (page != curPage) return;
                    // A failed next-page load rolls curPage back so the next attempt asks for the
                    // same page; e.g. a failure on page 4 sets curPage to 3, and getNextPageData
                    // asks for 4 again.
                    if (page != FIRST_PAGE) curPage = page - 1;
                    if (isViewAttached()) {
                        if (page == FIRST_PAGE) getView().showError(e, pullToRefresh);
                        else getView().loadMoreError(e);
                    }
                }
            });
        }

        public abstract String url();

        public abstract Bundle args();

        public abstract List getListFromResponse(Map data);

    }

}
