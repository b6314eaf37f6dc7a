/*
 * List fragment with two modes chosen by the "isFromStudy" argument. Study mode loads through a
 * TopicCommentPresenter for the topic's classify_id, enables comments and adds a topic header with
 * a focus toggle. Otherwise it uses TrendCommentListPresenter and floats an add button over the
 * list. While its view exists it listens on the RxBus, sends delete and focus POST requests whose
 * callbacks receive this fragment, and opens InputActivity with a ReplyInputProxy for comment
 * input.
 */
package com.welreza.ischool.school.trends;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.netease.live.activity.InputActivity;
import com.netease.live.nim.session.input.InputConfig;
import com.netease.nim.R;
import com.netease.nim.databinding.LayoutHeaderTopicBinding;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.study.topic.detail.TopicCommentPresenter;

import java.util.Map;

public class TrendsFragment extends CommListFragment {
    /**
     * One shared config with all three flags false, used for every openCommentInput call.
     */
    static InputConfig inputConfig = new InputConfig(false, false, false);
    rx.Subscription subscription;
    /**
     * Stays false unless the arguments carry isFromStudy=true; both buildPresenter and
     * createAdapter reload it from the arguments.
     */
    boolean fromStudy = false;

    @Override
    public CommListContract.CommListPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription is released in onDestroyView through unsubscribe().
        subscription = RxBus.getInstance().getObservable().subscribe(new TrendsEventSubscriber(this));
        // The root view is cast to FrameLayout, so the base layout's root must be one. The button
        // is a 68dp square at bottom-right, with 8dp left/top and 16dp right/bottom padding, which
        // moves the icon up and left inside its box.
        if (!fromStudy) {
            ImageView ivAdd = new ImageView(getContext());
            ivAdd.setImageResource(R.mipmap.trends_add);
            ivAdd.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ivAdd.setPadding(
                    ToastUtils.dp2px(getActivity(), 8.0F),
                    ToastUtils.dp2px(getActivity(), 8.0F),
                    ToastUtils.dp2px(getActivity(), 16.0F),
                    ToastUtils.dp2px(getActivity(), 16.0F));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ToastUtils.dp2px(getActivity(), 68.0F),
                    ToastUtils.dp2px(getActivity(), 68.0F));
            params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            ivAdd.setLayoutParams(params);
            ((FrameLayout) view).addView(ivAdd);
            ivAdd.setOnClickListener(new AddTrendClickListener(this));
        }

    }

    @Override
    public void onResume() {
        // The StatService resume and pause calls are paired so page time is counted only while the
        // fragment is visible.
        StatService.onResume(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        StatService.onPause(getActivity());
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is created in onViewCreated, so each view creation is matched by one
        // unsubscribe here.
        subscription.unsubscribe();
    }

    public CommListContract.CommListPresenter buildPresenter() {
        if (getArguments() != null) {
            fromStudy = getArguments().getBoolean("isFromStudy");
        }
        CommListContract.CommListPresenter presenter;
        if (fromStudy) {
            TopicCommentPresenter topicPresenter = new TopicCommentPresenter();
            // classify_id is stored as a Double in the topic map and truncated with intValue, so
            // 12.0 becomes 12. A missing topic argument throws here.
            topicPresenter.setClassifyId(
                    ((Double) ((Map) getArguments().getSerializable("topic")).get("classify_id")).intValue());
            presenter = topicPresenter;
        } else {
            presenter = new TrendCommentListPresenter();
        }
        return presenter;
    }

    @Override
    protected BaseDataBindingAdapter createAdapter() {
        final TrendsAdapter adapter = new TrendsAdapter(getActivity());
        // Child-view clicks inside items go to TrendDeleteClickListener, which gets this adapter
        // for the later delete call.
        adapter.setOnItemChildClickListener(new TrendDeleteClickListener(this,adapter));
        if (getArguments() != null) {
            fromStudy = getArguments().getBoolean("isFromStudy");
        }
        // Comments are enabled only in study mode.
        adapter.setCommentEnabled(fromStudy);
        if (fromStudy) {
            Map topic = (Map) getArguments().getSerializable("topic");
            LayoutHeaderTopicBinding topicBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.layout_header_topic, null, false);
            topicBinding.tvAttentin.setOnClickListener(new TopicFocusClickListener(this, topic, topicBinding));
            topicBinding.setTopic(topic);
            adapter.addHeaderView(topicBinding.getRoot());
        }
        return adapter;
    }


    /**
     * Shows the loading view, reads comment_id (a Double) from the item at position, formats it
     * with the "0" pattern and posts it. The callback gets the same adapter and position.
     */
    void deleteComment(final TrendsAdapter adapter1, int position) {
        loadingView.setVisibility(View.VISIBLE);
        final com.yanzhenjie.nohttp.rest.Request request = new GsonRequest("http://app.example/Client/User/delComment.html",
                com.yanzhenjie.nohttp.RequestMethod.POST, Map.class);
        request.add("comment_id",
                ToastUtils.formatNumber(((Double) ((Map) adapter1.getItem(position)).get("comment_id")).doubleValue(), "0"));
        RequestHelper.execute(getActivity(), request, new DeleteTrendCallback(this, adapter1, position));
    }


    void toggleFocus(Map topic, LayoutHeaderTopicBinding topicBinding) {
        loadingView.setVisibility(View.VISIBLE);
        final com.yanzhenjie.nohttp.rest.Request request = new GsonRequest("http://app.example/Client/Study/addAndCancelFocus.html",
                com.yanzhenjie.nohttp.RequestMethod.POST, Map.class);
        // classify_id is sent as an int taken from the map's Double.
        request.add("classify_id", ((Double) topic.get("classify_id")).intValue());
        RequestHelper.execute(getActivity(), request, new FocusToggleCallback(this, topic, topicBinding));
    }


    /**
     * Type 2 is a reply and gets the "回复：username" text; any other type gets an empty string. The
     * proxy receives all the parameters so it can handle the input result.
     */
    public static void openCommentInput(Context context, int type, int topicId, int classifyId, String username, boolean hasImage) {
        InputActivity.startActivityForResult(context, type == 2 ? "回复：" + username : "", inputConfig, new ReplyInputProxy(context, hasImage, topicId, type, classifyId, username));
    }

}
