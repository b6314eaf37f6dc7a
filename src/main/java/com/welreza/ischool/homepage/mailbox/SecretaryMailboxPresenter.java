/*
 * Supplies the list endpoint, request arguments and response parsing for the secretary mailbox
 * list, filtered by scope.
 */
package com.welreza.ischool.homepage.mailbox;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class SecretaryMailboxPresenter extends CommListContract.CommListPresenter {
    int scope;

    public void setScope(int scope) {
        this.scope = scope;
    }

    @Override
    public String url() {
        return "http://app.campus.example/Client/Consult/getSecretaryConsultList.html";
    }

    @Override
    public Bundle args() {
        Bundle bundle = new Bundle();
        // The scope is sent as a string, and it is "0" if setScope was never called.
        bundle.putString("scope", "" + scope);
        return bundle;
    }

    @Override
    public List getListFromResponse(Map map) {
        // The response must have the shape data.consultlist. A missing data object throws
        // NullPointerException.
        return (List) ((Map) map.get("data")).get("consultlist");
    }
}
