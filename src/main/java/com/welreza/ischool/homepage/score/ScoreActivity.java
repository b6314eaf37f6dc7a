/*
 * Shows one term's scores from a map passed in the launching Intent. The semester becomes the
 * title, the student's name and number fill two labels, and the score_list rows appear in a
 * divided list. start packs the map and onCreate unpacks it before populating the views. Nothing
 * is loaded from the network.
 */
package com.welreza.ischool.homepage.score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.view.recylerview.LineDividerItemDecoration;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ScoreActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_studentId)
    TextView tvStudentId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Map<String, Object> termScores;

    public static void start(Context context, Map<String, Object> termScores) {
        Intent starter = new Intent(context, ScoreActivity.class);
        // The cast needs a Serializable map such as HashMap; with any other map, start throws
        // ClassCastException.
        starter.putExtra("termScores", (Serializable) termScores);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        ButterKnife.bind(this);

        // This must run before populateViews, which reads every key from the map. A missing key
        // throws NullPointerException at toString.
        termScores = (Map<String, Object>) getIntent().getSerializableExtra("termScores");
        populateViews();
    }

    @Override
    protected String title() {
        return termScores.get("semester").toString();
    }

    private void populateViews() {
        ivBack.setVisibility(View.VISIBLE);

        // The prefixes are Chinese labels for name and student number.
        tvName.setText("姓名：" + termScores.get("user_name").toString());
        tvStudentId.setText("学号：" + termScores.get("student_id").toString());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LineDividerItemDecoration(this));
        ScoreAdapter adapter = new ScoreAdapter(this);
        // Each entry in score_list is one row map, bound by ScoreAdapter.
        adapter.setNewData((List<Map>) termScores.get("score_list"));
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
