package com.welreza.ischool.homepage.collect;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.f.e;

import java.util.List;
import java.util.Map;

class SelectSchoolCallback implements RequestHelper.ResponseCallback<Map> {
  final SelectSchoolActivity activity;

  SelectSchoolCallback(SelectSchoolActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(e<Map> mapE) {
		// The server's "msg" is shown before the status check, so it appears on success and
		// failure alike.
		ToastUtils.show(activity, mapE.b().get("msg").toString());
		if (ResponseHelper.handleStatusMap(activity, mapE.b())) {
			// A null or empty-string "data" leaves the list as it was. Otherwise it must be a list
			// of school maps.
			if (mapE.b().get("data") != null && !mapE.b().get("data").toString().equals("")) {
				activity.schoolAdapter = new SchoolListAdapter(activity,
						(List) mapE.b().get("data"),
						activity.selectionType);
				activity.lvSchoolList.setAdapter(activity.schoolAdapter);
			}
		}
  }

  @Override
  public void onError(Throwable throwable) {
		ToastUtils.show(activity, throwable.toString());
  }
}
