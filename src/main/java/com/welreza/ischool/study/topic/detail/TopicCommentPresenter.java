/*
 * Loads a topic's comments for a list screen. It sends classify_id as the only request argument
 * and reads rows from data.commentlist.
 */
package com.welreza.ischool.study.topic.detail;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class TopicCommentPresenter extends CommListContract.CommListPresenter {

    /**
     * Stays 0 until setClassifyId is called, so it must be set before the first load to request a
     * real topic.
     */
    int classifyId;

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    @Override
    public String url() {
        return "http://app.campus.example/Client/Comment/commentIndex.html";
    }

    @Override
    public Bundle args() {
        Bundle bundle = new Bundle();
        // Sent as text, so 12 becomes "12".
        bundle.putString("classify_id", "" + classifyId);
        return bundle;
    }

    @Override
    public List getListFromResponse(Map data) {
        return (List) ((Map)data.get("data")).get("commentlist");
    }
}
