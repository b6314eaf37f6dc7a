/*
 * Supplies the list request for one sign-in type: the endpoint, the sign_in_type argument and
 * where the rows sit in the response.
 */
package com.welreza.ischool.homepage.sign;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

/**
 * 签到页mvp，获取列表
 */

public class SignListPresenter extends CommListContract.CommListPresenter {

    int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String url() {
        return "http://app.campus.example/Client/SignIn/getSignInList.html";
    }

    @Override
    public Bundle args() {
        Bundle b = new Bundle();
        // setType must be called before the request is built. Otherwise type keeps its default 0
        // and that is what gets sent.
        b.putString("sign_in_type", type + "");
        return b;
    }

    @Override
    public List getListFromResponse(Map response) {
        // Rows are read from data.signlist. A response without a data map fails here.
        return (List) ((Map) response.get("data")).get("signlist");
    }
}
