/*
 * Points a shared list presenter at the announcement list: it supplies the request address, passes
 * no extra arguments, and says where the rows sit in each response.
 */
package com.welreza.ischool.homepage;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class AnnouncementListPresenter extends CommListContract.CommListPresenter {
    @Override
    public String url() {
        return "http://portal.example/Client/Announcement/getAnnouncementList.html";
    }

    @Override
    public Bundle args() {
        // Null means the request carries no extra arguments beyond what the base presenter adds.
        return null;
    }

    @Override
    public List getListFromResponse(Map data) {
        // Rows are read from data.announcement_list, and a response without a data object throws
        // here.
        return (List) ((Map) data.get("data")).get("announcement_list");
    }
}
