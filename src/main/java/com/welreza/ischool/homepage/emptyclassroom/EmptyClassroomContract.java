/*
 * Declares the empty-classroom view and a presenter that shows loading, then fetches all rooms in
 * one POST request with no parameters and leaves the result to EmptyClassroomCallback.
 */
package com.welreza.ischool.homepage.emptyclassroom;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;
import java.util.Map;

public interface EmptyClassroomContract {

  interface View extends MvpLceView<List<List<RoomEntity>>> {

  }

  class Presenter extends MvpBasePresenter<EmptyClassroomContract.View> {

    public void loadRooms(final Context context, final boolean pullToRefresh) {
      // getView is used without an attach check, so loadRooms expects the view to be attached.
      getView().showLoading(pullToRefresh);
      RequestHelper.execute(context,
          new GsonRequest<>("http://app.campus.example/Client/Classroom/getEmptyClassroom.html",
              RequestMethod.POST, Map.class),
          new EmptyClassroomCallback(this, context, pullToRefresh));
    }
  }
}
