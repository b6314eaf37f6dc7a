/*
 * Configures the shared list presenter for the full leave list: a fixed endpoint, no extra
 * arguments, and rows taken from a nested key.
 */
package com.welreza.ischool.homepage.leave;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class LeaveListAllPresenter extends CommListContract.CommListPresenter {

    public LeaveListAllPresenter() {
    }

    @Override
    public String url() {
        return "http://app.school-portal.example/Client/Leave/getLeaveListAll.html";
    }

    @Override
    public Bundle args() {
        return null;
    }

    @Override
    public List getListFromResponse(Map response) {
        // Rows sit at data.leavelist, one level deeper than the back-leave presenter reads them.
        Map data = (Map) response.get("data");
        return (List) data.get("leavelist");
    }
}
