/*
 * Configures a shared list presenter for live sessions: it picks one of two index endpoints by a
 * flag, sends no extra arguments, and takes the rows from the response's nested "data" map.
 */
package com.welreza.ischool.live;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class LiveListPresenter extends CommListContract.CommListPresenter {
    /**
     * Read on every url() call, so set it before the list loads.
     */
    boolean recordMode = false;

    public void setRecordMode(boolean recordMode) {
        this.recordMode = recordMode;
    }

    @Override
    public String url() {
        if (recordMode) {
            return "http://app.school.example/Client/Live/recordsLiveIndex.html";
        } else {
            return "http://app.school.example/Client/Live/getLiveIndex.html";
        }
    }

    @Override
    public Bundle args() {
        return null;
    }

    @Override
    public List getListFromResponse(Map r) {
        Map data = (Map) r.get("data");
        return (List) data.get("live_list");
    }
}
