/*
 * Handles the save response for TrainingAddActivity. It hides the loading view and toasts the
 * server's "msg" value. When ResponseHelper.handleStatusMap accepts the response, it appends the
 * submitted values as a TrainingItem to the shared NimApplication.trainings and reopens the list
 * screen. On error it hides the loading view and toasts the exception text.
 */
package com.welreza.ischool.mine.informa.traning;

import android.content.Intent;
import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.NimApplication;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

class TrainingAddCallback implements RequestHelper.ResponseCallback<Map> {
  /**
   * These hold the values that were sent, because only msg and status are read from the response.
   */
  final TrainingAddActivity activity;
  final int trainingId;
  final String title;
  final String address;
  final String startTime;
  final String endTime;
  final String skill;
  final String result;

  TrainingAddCallback(TrainingAddActivity activity, int trainingId, String title, String address, String startTime, String endTime, String skill, String result) {
    this.activity = activity;
    this.trainingId = trainingId;
    this.title = title;
    this.address = address;
    this.startTime = startTime;
    this.endTime = endTime;
    this.skill = skill;
    this.result = result;
  }

  @Override
  public void onSuccess(Response<Map> response) {
    activity.loadingView.setVisibility(View.GONE);
    // The toast appears before the status check, so it shows for rejected saves as well. The map
    // must carry a "msg" key.
    ToastUtils.showToast(activity, response.get().get("msg").toString());
    if (ResponseHelper.handleStatusMap(activity, response.get())) {
      // The item is added only to the in-memory list. A freshly started TraningActivity builds its
      // rows from that list.
      NimApplication.trainings.add(new TrainingItem(trainingId, title, address, startTime, endTime, skill, result));
      Intent intent = new Intent(activity, TraningActivity.class);
      activity.startActivity(intent);
      activity.finish();
    }
  }

  @Override
  public void onError(Throwable e) {
    activity.loadingView.setVisibility(View.GONE);
    ToastUtils.showToast(activity, e.toString());
  }
}
