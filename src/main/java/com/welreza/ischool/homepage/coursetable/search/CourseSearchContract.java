/*
 * Contract between the course search screen and its presenter: the presenter holds a keyword and
 * pages through results, and the view adds appended pages, a result/no-result state, load-more
 * errors and the end of paging to the usual loading, content and error states.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public class CourseSearchContract {

  public interface Presenter extends MvpPresenter<View> {
    void setKeyword(String keyword);

    void search(Context context, boolean pullToRefresh);

    void loadMore(Context context);
  }

  public interface View extends MvpLceView<List> {
    void showLoadMoreError(Throwable throwable);

    void showResult(boolean hasData);

    void addResults(List resultList);

    void finishLoadMore(boolean noMoreData);
  }
}
