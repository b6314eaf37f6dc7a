/*
 * Declares the presenter and view pair for the search screen. The presenter takes a keyword and
 * loads either the first page or the next one. The view is an LCE view over a List that gets
 * results replaced or appended, plus load-more end and load-more error signals.
 */
package com.welreza.ischool.search.result;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public class SearchContract {
    public interface SearchPresenter extends MvpPresenter<SearchView> {

        void loadResults(Context context, boolean refresh);

        void setKeyword(String keyWord);

        void loadMore(Context context);
    }

    public interface SearchView extends MvpLceView<List> {

        void showResultState(boolean result);

        void appendResults(List newList);

        void loadMoreEnd(boolean enable);

        void showLoadMoreError(Throwable e);
    }
}
