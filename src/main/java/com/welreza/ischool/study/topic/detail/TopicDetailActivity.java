/*
 * Shows one topic. start packs the topic Map into the intent, and onCreate reads it back and
 * embeds a TrendsFragment flagged as opened from study, carrying the same topic. The back button
 * closes the screen, and the right button opens PublishActivity for the topic's classify_id.
 */
package com.welreza.ischool.study.topic.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.ischool.school.trends.TrendsFragment;
import com.welreza.ischool.study.topic.publish.PublishActivity;

import java.io.Serializable;
import java.util.Map;

public class TopicDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    Map topic;

    public static void start(Context context, Map topic) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        // The Map must be Serializable, or this cast throws ClassCastException.
        intent.putExtra("topic", (Serializable) topic);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        // Binding must happen before addTrendsFragment, which uses ivBack and ivRight.
        ButterKnife.bind(this);
        topic = (Map) getIntent().getSerializableExtra("topic");
        addTrendsFragment();
    }

    private void addTrendsFragment() {
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.add_live);
        TrendsFragment fragment = new TrendsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromStudy", true);
        bundle.putSerializable("topic", (Serializable) topic);
        fragment.setArguments(bundle);
        // After recreation, the restored fragment already sits in the container. A new one is
        // added only when the container is empty; otherwise the fragment built above is dropped.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    protected String title() {
        return getString(R.string.study_topic_detail);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // classify_id is held as a Double in the Map and passed on as an int.
                PublishActivity.start(this, ((Double) topic.get("classify_id")).intValue());
                break;
        }
    }



}
