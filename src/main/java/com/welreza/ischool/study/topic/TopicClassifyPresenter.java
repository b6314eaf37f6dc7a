/*
 * Gives the list screen its endpoint, no extra request arguments, and the rows found at
 * data.classify_list in the response Map.
 */
package com.welreza.ischool.study.topic;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class TopicClassifyPresenter extends CommListContract.CommListPresenter {

    @Override
    public String url() {
        return "http://app.campus.example/Client/Study/getClassifyList.html";
    }

    @Override
    public Bundle args() {
        return null;
    }

    /**
     * For example, {"data":{"classify_list":[...]}} yields that list. A response without "data"
     * throws NullPointerException here.
     */
    @Override
    public List getListFromResponse(Map data) {
        return (List) ((Map) data.get("data")).get("classify_list");
    }
}
