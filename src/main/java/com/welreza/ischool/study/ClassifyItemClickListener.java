/*
 * Handles taps on the study screen's category tiles. It may log an analytics event, then reads the
 * tapped row's Map from the fragment's kind adapter. From there it either opens the fragment's
 * video list for that plate or opens the web video screen with the whole row.
 */
package com.welreza.ischool.study;

import android.util.Log;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.study.webVideo.WebVideoActivity;

import java.util.Map;

class ClassifyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final StudyFragment fragment;

    ClassifyItemClickListener(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

        // Positions 0–4 are reported to analytics; any later tiles open without an event.
        switch (i){
            case 0: StatService.onEvent(fragment.getActivity(), "study_classify_one", "学习_分类一");break;
            case 1: StatService.onEvent(fragment.getActivity(), "study_classify_two", "学习_分类二");break;
            case 2: StatService.onEvent(fragment.getActivity(), "study_classify_three", "学习_分类三");break;
            case 3: StatService.onEvent(fragment.getActivity(), "study_classify_four", "学习_分类四");break;
            case 4: StatService.onEvent(fragment.getActivity(), "study_classify_five", "学习_分类五");break;
        }

        // The row is read from fragment.kindAdapter, not from the adapter argument, so this
        // listener expects to be attached to that adapter.
        Map datum = (Map) fragment.kindAdapter.getItem(i);
        String url = String.valueOf(datum.get("url"));
        Log.e("tag", url);
        // String.valueOf turns a missing url into the text "null", so this branch catches rows
        // without a url. Those rows must carry a numeric plate_id, which is unboxed to double
        // here.
        if (url.indexOf("null") == 0) {
            double doubleId = (double) datum.get("plate_id");
            String id = ToastUtils.formatNumber(doubleId, "0");
            fragment.openVideoList(id, String.valueOf(datum.get("plate")), false);
        } else {
            WebVideoActivity.start(fragment.getActivity(), datum);
        }
    }
}
