/*
 * Supplies the list fetch for MyTrendsFragment: the endpoint URL, no extra request arguments, and
 * extraction of the rows from the response's data.commentlist.
 */
package com.welreza.ischool.mine.mytrends;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class MyTrendsPresenter extends CommListContract.CommListPresenter {
    @Override
    public String url() {
        return "http://api.service.example/Client/User/getDynamicList.html";
    }

    @Override
    public Bundle args() {
        return null;
    }

    @Override
    public List getListFromResponse(Map map) {
        return (List)((Map)map.get("data")).get("commentlist");
    }

}
