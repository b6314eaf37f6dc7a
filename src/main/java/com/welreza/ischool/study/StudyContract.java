/*
 * StudyPresenter fills the study screen from three separate POST requests, and each callback
 * updates its own part of StudyView. loadAll shows loading first, then issues the category,
 * hot-video and followed-classify requests one after another, without chaining them on each
 * other's results. Only the category reply ends the loading state. StudyView is an LCE view whose
 * content model is the category Map, with separate setters for the two side lists.
 */
package com.welreza.ischool.study;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;
import java.util.Map;

/**
 * 描述：契约<br>
 */
public interface StudyContract {

    class StudyPresenter extends MvpBasePresenter<StudyView> {

        public void loadAll(Context context, boolean pullToRefresh) {
            getView().showLoading(pullToRefresh);

            //加载视频分类
            com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://api.campus.example/Client/LearningPlate/learningPlateIndex.html", RequestMethod.POST, Map.class);
            RequestHelper.execute(context, request, new PlateCallback(this, context, pullToRefresh));

            //加载最热视频
            loadHotVideos(context);

            //加载关注板块
            loadFocusClassify(context, pullToRefresh);
        }

        /**
         * Takes no refresh flag because HotVideoCallback never touches the loading or error state.
         */
        private void loadHotVideos(Context context) {
            com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://api.campus.example/Client/LearningPlate/getTopVideo.html", RequestMethod.POST, Map.class);
            RequestHelper.execute(context, request, new HotVideoCallback(this, context));
        }

        public void loadFocusClassify(Context context, boolean pullToRefresh) {
            com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://api.campus.example/Client/Study/getUserFocusClassify.html", RequestMethod.POST, Map.class);
            RequestHelper.execute(context, request, new FocusCallback(this, context));
        }
    }

    interface StudyView extends MvpLceView<Map> {

        void setFocusClassify(List list);

        void setHotVideos(List videos);
    }
}
