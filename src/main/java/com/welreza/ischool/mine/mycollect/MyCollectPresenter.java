/*
 * Gives the shared list presenter the collection-list endpoint and no extra arguments, and pulls
 * the item list out of each response from data.collection_list.
 */
package com.welreza.ischool.mine.mycollect;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class MyCollectPresenter  extends CommListContract.CommListPresenter {
    @Override
    public String url() {
        return "http://service.example/Client/User/getCollectionList.html";
    }

    @Override
    public Bundle args() {
        return null;
    }

    @Override
    public List getListFromResponse(Map data) {
        return (List) ((Map)data.get("data")).get("collection_list");
    }
}
