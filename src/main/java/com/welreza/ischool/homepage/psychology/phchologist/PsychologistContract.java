/*
 * Pairs the list screen's view type, an LCE view of teacher maps, with the presenter that loads
 * them. loadTeachers shows the loading state, then posts a request. PsychologistLoadCallback
 * handles the response and updates the view only if the view is still attached.
 */
package com.welreza.ischool.homepage.psychology.phchologist;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;
import java.util.Map;

public interface PsychologistContract {
    interface PsychologistView extends MvpLceView<List<Map>> {
    }

    class PsychologistPresenter extends MvpBasePresenter<PsychologistView> {

        public void loadTeachers(Context context, final boolean pullToRefresh) {
            // getView is called here without an attachment check, so loadTeachers must run while
            // the view is attached.
            getView().showLoading(pullToRefresh);
            GsonRequest<Map> request = new GsonRequest<Map>("http://app.school-portal.example/Client/Consult/getPsychologicalTeacherList.html", RequestMethod.POST, Map.class);
            RequestHelper.execute(context, request, new PsychologistLoadCallback(this, context, pullToRefresh));
        }
    }

}
