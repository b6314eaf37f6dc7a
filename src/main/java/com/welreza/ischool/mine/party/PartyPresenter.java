/*
 * Configures the third-party service list fetch: the endpoint URL, no request arguments, and row
 * extraction from the response's data.list.
 */
package com.welreza.ischool.mine.party;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class PartyPresenter extends CommListContract.CommListPresenter {
    @Override
    public String url() {
        return "http://api.service.example/Client/ThirdPartyService/getThirdPartyServiceList.html";
    }

    @Override
    public Bundle args() {
        return null;
    }

    @Override
    public List getListFromResponse(Map map) {
        return (List)((Map)map.get("data")).get("list");
    }
}
