/*
 * Fills the sign-in detail screen from the server reply. The loading view is hidden on both
 * outcomes, and msg is toasted before the status check. When ResponseHelper accepts the map, the
 * data entry is converted into StudentSignInfo. type_sign decides whether the sign-out rows are
 * shown, and the launcher, phone, time, place and distance labels are set.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.homepage.sign.bean.StudentSignInfo;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class SignLaunchInfoCallback implements RequestHelper.ResponseCallback<Map> {
  final SignLaunchInfoActivity activity;

  SignLaunchInfoCallback(SignLaunchInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Response<Map> response) {
    activity.loadingView.setVisibility(View.GONE);
    Toast.makeText(activity, response.get().get("msg").toString(), Toast.LENGTH_SHORT).show();
    if (ResponseHelper.handleStatusMap(activity, response.get())) {
      // The untyped data entry is written to JSON text and parsed back with fastjson to get a
      // typed bean.
      StudentSignInfo bean = JSON.parseObject(JSON.toJSONString(response.get().get("data")),
          StudentSignInfo.class);
      // type_sign 2 shows the sign-out time and duration rows; 1 and every other value hide both
      // rows.
      if (bean.getType_sign() == 2) {
        activity.tvSignOutTime.setText("签退时间：" + bean.getOut_signin_time());
        activity.tvSignHowLong.setText("时长：" + bean.getDuration());
        activity.llSignOutLayout.setVisibility(View.VISIBLE);
        activity.llSignHowLongLayout.setVisibility(View.VISIBLE);
      } else if (bean.getType_sign() == 1) {
        activity.llSignOutLayout.setVisibility(View.GONE);
        activity.llSignHowLongLayout.setVisibility(View.GONE);
      } else {
        activity.llSignOutLayout.setVisibility(View.GONE);
        activity.llSignHowLongLayout.setVisibility(View.GONE);
      }
      activity.tvLauncher.setText("发起人：" + bean.getPoster_name());
      activity.tvLauncherPhone.setText("发起人电话：" + bean.getMobile());
      activity.tvSignTime.setText("签到时间：" + bean.getSignin_time());
      activity.tvSignAddress.setText("签到地点：" + bean.getPositioning());
      // A distance of "120" displays as 签到距离：120m; an empty distance displays the label with no
      // number and no unit.
      activity.tvSignDistance.setText("签到距离：" + String.valueOf(bean.getDistance())
          + (bean.getDistance().isEmpty() ? "" : "m"));
    }
  }

  @Override public void onError(Throwable throwable) {
    activity.loadingView.setVisibility(View.GONE);
  }
}
