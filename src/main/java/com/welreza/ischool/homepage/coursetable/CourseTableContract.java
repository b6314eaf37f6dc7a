/*
 * Pairs the course table view with its presenter. The presenter prefers the table saved in
 * UserPrefs and fetches from the server only when none is saved. On both paths, groupCourses turns
 * the flat course list into one list per run of equal courses, and that nested list is what the
 * view displays.
 */
package com.welreza.ischool.homepage.coursetable;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.bean.Result;
import com.welreza.ischool.util.TypedRequest;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.view.Course2;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface CourseTableContract {

    interface CourseTableView extends MvpLceView<List<List<Course2>>> {
    }

    class CourseTablePresenter extends MvpBasePresenter<CourseTableView> {
        public void loadCourses(Context context, boolean pullToRefresh) {
            
            UserPrefs prefs = UserPrefs.getInstance(context);
            
            List<Course2> courses = prefs.getCourseTable();
            
            // An empty saved list is still non-null, so it is shown as empty content without a
            // request. pullToRefresh only matters on the server path.
            if (courses != null) {
                List<List<Course2>> groups = groupCourses(courses);
                getView().setData(groups);
                getView().showContent();
            } else {
                fetchFromServer(context,pullToRefresh);
            }
        }


        private void fetchFromServer(Context context, boolean pullToRefresh) {
            getView().showLoading(pullToRefresh);
            
            String url = "http://app.school-platform.example/Client/Course/courseindex.html";
            
            RequestHelper.ResponseCallback<Result<List<Course2>>> callback = new CourseLoadCallback(this, context, pullToRefresh);

            // The reply arrives in CourseLoadCallback, which saves, groups and displays the
            // courses.
            RequestHelper.execute(context, new TypedRequest<>(url, RequestMethod.POST, Course2.class), callback);
        }

        final List<List<Course2>> groupCourses(List<Course2> courses) {
            //sort all courses first
            Collections.sort(courses); 
            
            List<List<Course2>> results = new ArrayList<>();

            for (int i = 0; i < courses.size(); i++) {
                List<Course2> group = new ArrayList<>();
                Course2 first = courses.get(i);
                group.add(first);
                
                for(int j = i+1; j < courses.size(); j++) {
                    Course2 current = courses.get(j);
                    if (first.equals(current)) {
                        group.add(current);
                        // Advancing i makes the outer loop skip the matched course. For sorted [A,
                        // A, B] with the two A equal: i=0 builds [A, A] and i becomes 1, the loop
                        // step makes it 2, and [B] follows, giving [[A, A], [B]].
                        i++;
                    }
                }
                
                results.add(group);
            }
            
            return results;
        }
        
    }
}
