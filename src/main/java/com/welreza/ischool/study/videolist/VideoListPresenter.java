/*
 * Describes the list request for VideoListActivity: which endpoint to call, what arguments to send
 * and where the rows sit in the reply.
 */
package com.welreza.ischool.study.videolist;

import android.os.Bundle;

import com.welreza.commlibrary.base.CommListContract;

import java.util.List;
import java.util.Map;

public class VideoListPresenter extends CommListContract.CommListPresenter {
    private boolean topVideo;

    @Override
    public String url() {
        // The isHot flag from the activity selects the top-video endpoint; otherwise the plate
        // endpoint is used.
        return topVideo ? "http://app.campus.example/Client/LearningPlate/getTopVideo.html" :
                "http://app.campus.example/Client/LearningPlate/getPlateVideo.html";
    }

    private String plateId;


    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public void setTopVideo(boolean topVideo) {
        this.topVideo = topVideo;
    }

    @Override
    public Bundle args() {
        // Top videos send no arguments, so a null bundle is returned. Plate videos send plate_id,
        // which may itself be null if no kindId was given.
        Bundle bundle = null;
        if (!topVideo) {
            bundle = new Bundle();
            bundle.putString("plate_id", plateId);
        }
        return bundle;
    }

    @Override
    public List getListFromResponse(Map response) {
        // Expects the reply to hold a "data" map whose "list" entry is the list of video maps.
        final Object obj = ((Map) response.get("data")).get("list");
        return (List) obj;
    }
}
