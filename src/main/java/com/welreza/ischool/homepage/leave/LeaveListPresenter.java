/*
 * Supplies the common list presenter with the leave-list endpoint, a status filter sent as a
 * string parameter, and the data.leavelist path used to pull rows out of the response.
 */
package com.welreza.ischool.homepage.leave;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class LeaveListPresenter extends CommListContract.CommListPresenter {
    /**
     * Set through setStatus before loading; it stays 0 if never set.
     */
    int status;

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String url() {
        return "http://app.service.example/Client/Leave/getLeaveList.html";
    }

    @Override
    public Bundle args() {
        Bundle args = new Bundle();
        args.putString("status", status + "");
        return args;
    }

    @Override
    public List getListFromResponse(Map response) {
        // If the response has no data map, this throws NullPointerException; a missing leavelist
        // yields null.
        @SuppressWarnings("unchecked") List t = (List) ((Map) response.get("data")).get("leavelist");
        return t;
    }
}
