package com.welreza.ischool.homepage;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

/**
 * Handles the response of the sign and leave info request. It stores whether each feature is shown
 * in the user preferences and then refreshes the function grid.
 */
class SignInfoCallback implements RequestHelper.ResponseCallback<Map> {
    final HomepageFragment fragment;

    SignInfoCallback(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
        Map data = (Map) response.get();
        // Only status 1 updates the preferences. Any other status keeps the stored flags as they
        // were.
        if (((Double) data.get("status")).doubleValue() == 1.0d) {
            UserPrefs pref = UserPrefs.getInstance(this.fragment.getActivity());
            Map mapData = (Map) data.get("data");
            Map siInfo = (Map) mapData.get("signin_info");
            // is_show equal to 1 turns the flag on, and any other number turns it off.
            if (((Double) siInfo.get("is_show")).doubleValue() == 1.0d) {
                pref.setSign(true);
            } else {
                pref.setSign(false);
            }
            Map leInfo = (Map) mapData.get("leave_info");
            if (((Double) leInfo.get("is_show")).doubleValue() == 1.0d) {
                pref.setHasDaixiaojia(true);
            } else {
                pref.setHasDaixiaojia(false);
            }
        }
        // Runs whatever the status is, so the grid redraws from the current preferences.
        this.fragment.functionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
    }
}
