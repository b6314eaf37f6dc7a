/*
 * Applies a paged course search response to the view. It reads the presenter's page when the
 * response arrives: page 1 replaces the list, later pages append to it. A failure on page 1 shows
 * the full error state, and a failure on a later page lowers the page again and shows a load-more
 * error. It reads and writes the presenter's page field and checks view attachment before any view
 * call.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;
import java.util.Map;

class CourseSearchCallback implements RequestHelper.ResponseCallback<Map> {
  final CourseSearchPresenter presenter;
  final Context context;
  final boolean pullToRefresh;

  CourseSearchCallback(CourseSearchPresenter presenter, Context context, boolean pullToRefresh) {
    this.presenter = presenter;
    this.context = context;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  public void onSuccess(Response<Map> response) {
    // When the status check fails and the view is attached, the failure goes through onError as a
    // plain RuntimeException; with no view attached nothing happens.
    if (presenter.isViewAttached() && ResponseHelper.handleStatusMap(context, response.get())) {
      // A missing course_list key gives a null list, which is handled as no results.
      List list = (List) ((Map) response.get().get("data")).get("course_list");
      if (list != null && list.size() > 0) {
        if (presenter.page == 1) {
          presenter.getView().setData(list);
        } else {
          presenter.getView().addResults(list);
        }
        presenter.getView().showResult(true);
        // Fewer than 30 items means the last page: 12 items on page 1 calls finishLoadMore(true),
        // and the same count on page 3 calls finishLoadMore(false).
        if (list.size() < 30) {
          presenter.getView().finishLoadMore(presenter.page == 1);
        }
      } else {
        // An empty later page only ends loading more; an empty first page, searched or
        // refreshed, shows the no-result state.
        if (presenter.page != 1) {
          presenter.getView().finishLoadMore(false);
        } else {
          presenter.getView().showResult(false);
        }
      }
    } else if (presenter.isViewAttached()) {
      onError(new RuntimeException());
    }
  }

  @Override
  public void onError(Throwable throwable) {
    if (presenter.isViewAttached()) {
      if (presenter.page == 1) {
        presenter.getView().showError(throwable, pullToRefresh);
      } else {
        // If page 3 fails, page drops back to 2, so the next loadMore asks for page 3 again.
        presenter.page--;
        presenter.getView().showLoadMoreError(throwable);
      }
    }
  }
}
