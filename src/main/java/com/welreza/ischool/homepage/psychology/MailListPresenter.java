/*
 * Describes the list request for one psychologist's consults: the endpoint, the poster_id
 * parameter, and where the rows sit in the reply.
 */
package com.welreza.ischool.homepage.psychology;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class MailListPresenter extends CommListContract.CommListPresenter {
    int psychologistId;

    public void setPsychologistId(int id) {
        this.psychologistId = id;
    }

    @Override
    public String url() {
        return "https://app.campus.example/Client/Consult/getPsychologicalConsultList.html";
    }

    @Override
    public Bundle args() {
        Bundle args = new Bundle();
        // The id is sent as text, so 7 becomes "7".
        args.putString("poster_id", psychologistId + "");
        return args;
    }

    @Override
    public List getListFromResponse(Map map) {
        // Rows are read from data.consultlist; a reply without data throws a NullPointerException.
        Map data = (Map) map.get("data");
        return (List) data.get("consultlist");
    }
}
