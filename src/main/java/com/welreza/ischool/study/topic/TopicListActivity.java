/*
 * Lists all topic boards. The activity hosts TopicListFragment, whose presenter loads the boards
 * and whose adapter shows a follow button on each row. Row taps open the topic's detail screen,
 * and follow-button taps go to TopicAttentionClickListener. toggleFocus sends one row's follow
 * change, and AttentionRequestCallback updates that row afterwards.
 */
package com.welreza.ischool.study.topic;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListActivity;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class TopicListActivity extends CommListActivity {
    @Override
    protected Fragment getContentFragment() {
        return createFragment();
    }

    @Override
    protected String title() {
        return "全部版块";
    }

    protected CommListFragment createFragment() {
        return new TopicListFragment();
    }

    @Override
    protected boolean isIvBackVisiable() {
        return true;
    }

    public static class TopicListFragment extends CommListFragment {

        @NonNull
        @Override
        public CommListContract.CommListPresenter createPresenter() {
            return createCommListPresenter();
        }

        @Override
        protected BaseDataBindingAdapter createAdapter() {
            TopicAdapter adapter = new TopicAdapter(getActivity());
            adapter.setShowAttention(true);
            // Child clicks come from the follow button, which TopicAdapter registers only while
            // showAttention is true.
            adapter.setOnItemChildClickListener(new TopicAttentionClickListener(this));
            adapter.setOnItemClickListener(new TopicItemClickListener(this));
            return adapter;
        }


        /**
         * Shows the loading view until the callback hides it on success or error. classify_id
         * arrives as a Double and is sent as an int, so 7.0 becomes 7. The callback gets the same
         * Map instance so it can update the row in place.
         */
        final void toggleFocus(BaseQuickAdapter adapter, int i) {
            loadingView.setVisibility(View.VISIBLE);
            final Map map = (Map) adapter.getItem(i);
            GsonRequest<Map> request = new GsonRequest<>("http://app.campus.example/Client/Study/addAndCancelFocus.html", RequestMethod.POST, Map.class);
            request.add("classify_id", ((Double) map.get("classify_id")).intValue());
            RequestHelper.execute(getActivity(), request, new AttentionRequestCallback(this, map, adapter, i));
        }

        @NonNull
        public CommListContract.CommListPresenter createCommListPresenter() {
            return new TopicClassifyPresenter();
        }
    }
}
