/*
 * Loads the school list for SelectSchoolActivity, and the server's msg is always toasted first.
 * When the status is accepted and data is present and not an empty string, a SchoolListAdapter
 * over that data replaces the list's adapter. That adapter is tagged with the activity's
 * selectionType.
 */
package com.welreza.ischool.homepage.collect;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;
import java.util.Map;

class SelectSchoolCallback implements RequestHelper.ResponseCallback<Map> {
  final SelectSchoolActivity activity;

  SelectSchoolCallback(SelectSchoolActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<Map> mapE) {
		ToastUtils.showToast(activity, mapE.get().get("msg").toString());
		if (ResponseHelper.handleStatusMap(activity, mapE.get())) {
			if (mapE.get().get("data") != null && !mapE.get().get("data").toString().equals("")) {
				activity.schoolAdapter = new SchoolListAdapter(activity,
						(List) mapE.get().get("data"),
						activity.selectionType);
				activity.lvSchoolList.setAdapter(activity.schoolAdapter);
			}
		}
  }

  @Override
  public void onError(Throwable throwable) {
		ToastUtils.showToast(activity, throwable.toString());
  }
}
