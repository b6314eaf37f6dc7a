/*
 * Runs a keyword course search as POST requests numbered by page. search resets to page 1 and
 * shows loading, and loadMore moves to the next page. Both send the current keyword and page and
 * leave the response to a new CourseSearchCallback. setKeyword must come first, because each
 * request reads the field as it stands then.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;

public class CourseSearchPresenter extends MvpBasePresenter<CourseSearchContract.View>
    implements CourseSearchContract.Presenter {
  int page;
  String keyword;

  @Override
  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  @Override
  public void search(Context context, boolean pullToRefresh) {
    page = 1;
    // getView is used without an attach check, so search expects the view to be attached.
    getView().showLoading(pullToRefresh);
    request(context, pullToRefresh);
  }

  @Override
  public void loadMore(Context context) {
    // Incremented before the request is sent; the callback moves it back if that request fails.
    page++;
    request(context, false);
  }

  private void request(Context context, boolean pullToRefresh) {
    Request<Map> request = new GsonRequest<>("http://app.campus.example/Client/Course/searchCourse.html",
        RequestMethod.POST, Map.class);
    request.add("key_word", keyword);
    request.add("page", page);
    // A new callback is made for each request; it reads page when the response arrives, not when
    // the request is sent.
    RequestHelper.execute(context, request,
        new CourseSearchCallback(this, context, pullToRefresh));
  }
}
