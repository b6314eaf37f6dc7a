/*
 * Callback for a notice request that only hides the loading view on success or error; on success
 * the reply status is first passed through ResponseHelper.handleStatusMap.
 */
package com.welreza.ischool.homepage.notice;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

import android.view.View;

class NoticeLoadCallback implements RequestHelper.ResponseCallback<Map> {

  final NoticeActivity activity;

  NoticeLoadCallback(NoticeActivity activity) {
    this.activity = activity;
    }

  @Override
  public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
    activity.loadingView.setVisibility(View.GONE);
    // handleStatusMap receives the activity, so it can report a rejected status itself.
    if (ResponseHelper.handleStatusMap(activity, response.get())) {

      }
    }

  @Override
  public void onError(Throwable error) {
    activity.loadingView.setVisibility(View.GONE);
    }
  }
