/*
 * Handles the reply to a collect or uncollect request from the notice page. Either way the loading
 * view is hidden; when ResponseHelper accepts the status, the activity's is_collected flag is
 * flipped, the icon updated, the changed map broadcast on RxBus, and a page opened from the
 * collection list closed.
 */
package com.welreza.ischool.homepage.notice;

import com.netease.nim.R;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.ischool.event.MapPayload;
import com.welreza.ischool.util.ResponseHelper;

import android.view.View;

import java.util.Map;

class NoticeCollectCallback implements RequestHelper.ResponseCallback<Map> {

  final NoticeActivity activity;

  NoticeCollectCallback(NoticeActivity activity) {
    this.activity = activity;
    }

  @Override
  public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
    activity.loadingView.setVisibility(View.GONE);
    if (ResponseHelper.handleStatusMap(activity, response.get())) {
      // The new flag is written before isCollected() is asked again for the icon, so the icon
      // follows the stored value.
      activity.data.put("is_collected", activity.isCollected() ? 0.0 : 1.0);
      activity.ivCollect.setImageResource(activity.isCollected() ? R.mipmap.collect2 : R.mipmap.collect);
        //数据更改通知
        RxBus.getInstance().post(new MapPayload(activity.data));
      // Opened from the collection list, the page closes once the notice is uncollected or
      // collected.
      if (activity.getIntent().getBooleanExtra("fromMyCollect", false)) {
        activity.finish();
        }
      }
    }

  @Override
  public void onError(Throwable error) {
    activity.loadingView.setVisibility(View.GONE);
    }
  }
