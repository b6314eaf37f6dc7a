/*
 * Handles the reply to the add or edit request sent by WorkModifyActivity.submit. On an accepted
 * reply it writes the form's values into UserPrefs, either as a new record carrying the
 * server-assigned id or as an update of the map being edited. It then posts a RefreshEvent so
 * WorkActivity reloads its list, shows a toast and closes the form. The loading view is hidden on
 * every outcome, and a rejected reply or an error leaves the form open with its input.
 */
package com.welreza.ischool.mine.informa.work;

import android.view.View;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.RefreshEvent;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

class SaveResponseCallback implements RequestHelper.ResponseCallback<Map> {
    final WorkModifyActivity activity;

    SaveResponseCallback(WorkModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> mapE) {
        activity.loadingView.setVisibility(View.GONE);
        // ResponseHelper.handleStatusMapWithLogin decides whether the reply counts as accepted;
        // when it returns false nothing is stored and the form stays open.
        if (ResponseHelper.handleStatusMapWithLogin(activity, mapE.get())) {
            if (activity.isNewRecord()) {
                // A new record's id exists only in the reply's data map, so a reply without a data
                // entry throws NullPointerException here.
                Map data = (Map)mapE.get().get("data");
                Map item = new HashMap();
                item.put("id", data.get("id"));
                item.put("company", activity.binding.etName.getText().toString());



                item.put("daily_work", activity.binding.etDailyWork.getText().toString());
                item.put("references", activity.binding.etReferences.getText().toString());
                item.put("mobile", activity.binding.etMobile.getText().toString());
                item.put("self_assessment", activity.binding.etSelfAssessment.getText().toString());
                item.put("address", activity.binding.etAddress.getText().toString());
                // Times are stored as the displayed date text, while the request sent them as
                // seconds.
                item.put("start_time", activity.binding.tvStartTime.getText().toString());
                item.put("end_time", activity.binding.tvEndTime.getText().toString());
                UserPrefs.getInstance(activity).addPracticeExperience(item);
            } else {
                // This mutates the same map the form was opened with, so the map keeps its id for
                // updatePracticeExperience.
                activity.detail.put("company", activity.binding.etName.getText().toString());



                activity.detail.put("daily_work", activity.binding.etDailyWork.getText().toString());
                activity.detail.put("references", activity.binding.etReferences.getText().toString());
                activity.detail.put("mobile", activity.binding.etMobile.getText().toString());
                activity.detail.put("self_assessment", activity.binding.etSelfAssessment.getText().toString());
                activity.detail.put("address", activity.binding.etAddress.getText().toString());
                activity.detail.put("start_time", activity.binding.tvStartTime.getText().toString());
                activity.detail.put("end_time", activity.binding.tvEndTime.getText().toString());
                UserPrefs.getInstance(activity).updatePracticeExperience(activity.detail);
            }
            // Posting only after the UserPrefs write lets RecordListAction read the record just
            // saved.
            RxBus.getInstance().post(new RefreshEvent());
            ToastUtils.showToast(activity, "操作成功");
            activity.finish();

        }
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingView.setVisibility(View.GONE);
    }
}
