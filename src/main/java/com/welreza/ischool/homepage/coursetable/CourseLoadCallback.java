/*
 * Handles the server reply for the course table. On a result that ResponseHelper.handleResult
 * accepts, it renumbers the courses, stores them through UserPrefs, groups them with the
 * presenter's groupCourses and pushes the groups to the view. On a rejected result or a transport
 * error, it asks the view to show an error, passing the pullToRefresh flag it was built with.
 * Every view call is guarded by isViewAttached.
 */
package com.welreza.ischool.homepage.coursetable;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.bean.Result;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.view.Course2;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class CourseLoadCallback implements RequestHelper.ResponseCallback<Result<List<Course2>>> {

    final CourseTableContract.CourseTablePresenter presenter;
    final Context context;
    final boolean pullToRefresh;

    CourseLoadCallback(CourseTableContract.CourseTablePresenter presenter, Context context, boolean pullToRefresh) {
        this.presenter = presenter;
        this.context = context;
        this.pullToRefresh = pullToRefresh;
    }

    @Override
    public void onSuccess(Response<Result<List<Course2>>> response) {
        
        if (ResponseHelper.handleResult(context,response.get())) {
            List<Course2> courses = response.get().getData();

            // Ids become the list index as text, so three courses get "0", "1" and "2". This runs
            // before groupCourses sorts the list in place, so the ids follow the server's order.
            for (int i = 0; i < courses.size(); i++) {
                Course2 course = courses.get(i);
                course.setId(i+"");
            }

            UserPrefs.getInstance(context).saveCourseTable(courses);

            List<List<Course2>> groups = presenter.groupCourses(courses);

            //May be the view was triggered to detach before response.
            if (presenter.isViewAttached()) {
                presenter.getView().setData(groups);
                presenter.getView().showContent();
            }
        } else {
            if (presenter.isViewAttached()) {
                presenter.getView().showError(new RuntimeException(), pullToRefresh);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().showError(e,pullToRefresh);
        }
    }
}
