/*
 * Turns the building list response into the two linked spinners of CollectMacActivity. Each
 * building adds one entry at the same index to buildingNames, buildingIds and roomDevices, and
 * then to roomNames and roomIds. Because of this, a spinner position picks the matching building
 * together with its rooms. The listeners installed here write the chosen indices back to the
 * activity.
 */
package com.welreza.ischool.homepage.collect;

import android.widget.ArrayAdapter;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class BuildingListCallback implements RequestHelper.ResponseCallback<Map> {
  final CollectMacActivity activity;

  BuildingListCallback(CollectMacActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<Map> mapE) {
		if (ResponseHelper.handleStatusMap(activity, mapE.get())) {
			ArrayList dataList = (ArrayList)mapE.get().get("data");
			if (dataList != null && !dataList.isEmpty()) {
				for (int index = 0; index < dataList.size(); index++) {
					activity.buildingNames.add(((Map)dataList.get(index)).get("building").toString());
					activity.buildingIds.add(((Map)dataList.get(index)).get("building_id").toString());
					// A missing or empty class list still adds an empty entry, which keeps
					// roomDevices aligned with buildingNames.
					if (((Map)dataList.get(index)).get("class") == null
							|| ((List)((Map)dataList.get(index)).get("class")).isEmpty()) {
						activity.roomDevices.add(new ArrayList());
					} else {
						activity.roomDevices.add((List<Map<String, String>>) ((Map) dataList.get(index)).get("class"));
					}
				}
				// This pass splits each building's room maps into parallel name and id lists. A
				// building with no rooms gets the single entry "无" with id "-1", so its room
				// spinner is never empty. Example: buildings with rooms [A, B] and with none give
				// roomNames [[A, B], [无]] and roomIds [[idA, idB], [-1]].
				for (int index = 0; index < activity.roomDevices.size(); index++) {
					List<String> classroomNameList = new ArrayList<>();
					List<String> classroomIdList = new ArrayList<>();
					if (activity.roomDevices.get(index) == null || activity.roomDevices.get(index).isEmpty()) {
						classroomNameList.add("无");
						classroomIdList.add("-1");
					} else {
						for (int index2 = 0; index2 < activity.roomDevices.get(index).size(); index2++) {
							classroomNameList.add(activity.roomDevices.get(index).get(index2).get("classroom"));
							classroomIdList.add(activity.roomDevices.get(index).get(index2).get("classroom_id"));
						}
					}
					activity.roomNames.add(classroomNameList);
					activity.roomIds.add(classroomIdList);
				}
				activity.buildingAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.buildingNames);
				activity.spinBuilding.setAdapter(activity.buildingAdapter);
				activity.spinBuilding.setOnItemSelectedListener(new BuildingSelectListener(this));
				activity.spinBuilding.setSelection(0, true);

				// The room spinner starts with the rooms of building 0, matching the building
				// selection just made.
				activity.roomAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.roomNames.get(0));
				activity.spinClazzRoom.setAdapter(activity.roomAdapter);
				activity.spinClazzRoom.setOnItemSelectedListener(new ClassroomSelectListener(this));
				activity.spinClazzRoom.setSelection(0, true);
			}
		} else {
			// When the status is rejected, the server's msg text is shown.
			ToastUtils.showToast(activity, mapE.get().get("msg").toString());
		}
  }

  @Override
  public void onError(Throwable throwable) {
		ToastUtils.showToast(activity, throwable.toString());
  }
}
