/*
 * Gives the list presenter the trend comment endpoint and no extra arguments, and reads the list
 * as the commentlist array inside the response's data object, returned as is.
 */
package com.welreza.ischool.school.trends;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class TrendCommentListPresenter extends CommListContract.CommListPresenter {
    @Override
    public String url() {
        return "http://app.school-service.example/Client/Dynamic/commentIndex.html";
    }

    @Override
    public Bundle args() {
        return null;
    }

    @Override
    public List getListFromResponse(Map response) {
        return (List) ((Map) response.get("data")).get("commentlist");
    }
}
