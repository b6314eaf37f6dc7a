/*
 * Configures the shared list presenter for one leave endpoint: a fixed URL, no extra request
 * arguments, and rows read straight from the response.
 */
package com.welreza.ischool.homepage.leave;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class BackLeavePresenter extends CommListContract.CommListPresenter {

    public BackLeavePresenter() {
    }

    @Override
    public String url() {
        return "http://app.school-portal.example/Client/Leave/getBackLeave.html";
    }

    @Override
    public Bundle args() {
        return null;
    }

    @Override
    public List getListFromResponse(Map response) {
        // Rows are the value of the top-level data key itself; a missing key yields a null list.
        return (List) response.get("data");
    }
}
