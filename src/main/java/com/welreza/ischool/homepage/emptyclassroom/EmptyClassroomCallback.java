/*
 * Turns the empty-classroom response into one list of rows for each entry of its data array and
 * gives the result to the view. Each inner entry is a building map, which becomes a header row
 * followed by one row for each room parsed from its classroom text. A failed status check or a
 * request error shows the error state with the original pull-to-refresh flag.
 */
package com.welreza.ischool.homepage.emptyclassroom;

import android.content.Context;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class EmptyClassroomCallback implements RequestHelper.ResponseCallback<Map> {
  final EmptyClassroomContract.Presenter presenter;
  final Context context;
  final boolean pullToRefresh;

  EmptyClassroomCallback(EmptyClassroomContract.Presenter presenter, Context context,
      boolean pullToRefresh) {
    this.presenter = presenter;
    this.context = context;
    this.pullToRefresh = pullToRefresh;
  }

  @Override public void onSuccess(Response<Map> response) {
    // Parsing runs even when no view is attached; only handing over the result checks attachment.
    if (ResponseHelper.handleStatusMap(context, response.get())) {
      List list = (List) response.get().get("data");
      List<List<RoomEntity>> allList = new ArrayList<>();
      for (Object object : list) {
        List<RoomEntity> floorList = new ArrayList<>();
        List objectList = (List) object;
        // An empty inner list still adds an empty page list below, so page positions stay aligned
        // with the data array.
        if (objectList.size() > 0) {
          for (Object object1 : objectList) {
            Map mapBuilding = (Map) object1;
            RoomEntity roomBuildingEntity =
                new RoomEntity(true, mapBuilding.get("building").toString());
            floorList.add(roomBuildingEntity);

            // "classroom" is a bracketed, comma-separated list of rooms
            String floors = mapBuilding.get("classroom").toString();
            // Drops the first and last characters and splits on commas: "[101,102]" gives 101 and
            // 102, "[]" gives no names, and spaces after commas are kept.
            String[] floorstrings = floors.length() == 2 ? new String[0]
                : floors.substring(1, floors.length() - 1).split(",");
            for (int i = 0; i < floorstrings.length; i++) {
              RoomEntity roomFloorEntity = new RoomEntity(floorstrings[i]);
              floorList.add(roomFloorEntity);
            }
          }
        }
        allList.add(floorList);
      }
      if (presenter.isViewAttached()) {
        presenter.getView().setData(allList);
        presenter.getView().showContent();
      }
    } else if (presenter.isViewAttached()) {
      presenter.getView().showError(new RuntimeException(), pullToRefresh);
    }
  }

  @Override public void onError(Throwable throwable) {
    if (presenter.isViewAttached()) {
      presenter.getView().showError(throwable, pullToRefresh);
    }
  }
}
