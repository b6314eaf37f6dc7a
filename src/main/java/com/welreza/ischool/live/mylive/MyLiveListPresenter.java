/*
 * Configures the shared list presenter for the user's own live sessions: it supplies the endpoint,
 * sends no extra arguments, and reads rows from the list under data.live_list.
 */
package com.welreza.ischool.live.mylive;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class MyLiveListPresenter extends CommListContract.CommListPresenter {
    @Override
    public String url() {
        return "http://api.example/Client/Live/getMyLiveList.html";
    }

    @Override
    public Bundle args() {
        return null;
    }

    @Override
    public List getListFromResponse(Map responseBody) {
        // Assumes the body has a "data" map containing a "live_list" list.
        return (List) ((Map)responseBody.get("data")).get("live_list");
    }
}
