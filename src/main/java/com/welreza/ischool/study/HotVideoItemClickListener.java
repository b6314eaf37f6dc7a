/*
 * Plays a hot video when its row is tapped. It first logs an optional analytics event and checks
 * permissions, then takes the url and title from the fragment's hot adapter.
 */
package com.welreza.ischool.study;

import android.view.View;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class HotVideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final StudyFragment fragment;

    HotVideoItemClickListener(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

        // Positions 0–3 are reported; other positions play without an analytics event.
        switch (i){
            case 0: StatService.onEvent(fragment.getActivity(), "study_hot_one", "学习_热门视频一");break;
            case 1: StatService.onEvent(fragment.getActivity(), "study_hot_two", "学习_热门视频二");break;
            case 2: StatService.onEvent(fragment.getActivity(), "study_hot_three", "学习_热门视频三");break;
            case 3: StatService.onEvent(fragment.getActivity(), "study_hot_four", "学习_热门视频四");break;
        }

        // Without permissions, a tap only re-checks them and stops. Even if the check now passes,
        // the video plays only on the next tap. The analytics event above has already been sent
        // either way.
        if (!fragment.permissionsGranted) {
            fragment.permissionsGranted = fragment.checkPermissions();
            return;
        }

        Map map = (Map) fragment.hotAdapter.getItem(i);
        String url = String.valueOf(map.get("url"));
        String title = String.valueOf(map.get("title"));
        ResponseHelper.startVideoPlayer(fragment.getActivity(), url, title);
    }
}
