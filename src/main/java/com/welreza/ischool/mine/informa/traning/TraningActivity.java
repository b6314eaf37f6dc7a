/*
 * Lists the training records held in NimApplication.trainings. onCreate reads that shared list,
 * binds views, finds the TrainingExpandListView and shows either the list or the empty view. The
 * add icon opens TrainingAddActivity and finishes this screen. TrainingAddActivity later starts a
 * fresh instance, whose list view rebuilds from the shared list.
 */
package com.welreza.ischool.mine.informa.traning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.ischool.NimApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TraningActivity extends BaseActivity implements View.OnClickListener {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.emptyView)
  FrameLayout emptyView;

  /**
   * This view is not bound by ButterKnife. initViews looks it up, so it is null until then.
   */
  TrainingExpandListView listView;
  List<TrainingItem> trainings = new ArrayList<>();

  public static void start(Context context, List content) {
    Intent intent = new Intent(context, TraningActivity.class);
    // The list must be Serializable or the cast throws. onCreate does not read this extra, because
    // rows come from NimApplication.trainings.
    intent.putExtra("content", (Serializable) content);
    context.startActivity(intent);
  }

  @Override
  protected String title() {
    return "培训经历";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_traning);
    ButterKnife.bind(this);
    // The order matters: refreshEmptyState needs both the loaded list and listView, which
    // initViews looks up.
    loadTrainings();
    initViews();
    refreshEmptyState();
  }

  private void refreshEmptyState() {
    // A null or empty list shows the empty view and hides the list.
    if (trainings != null && !trainings.isEmpty()) {
      emptyView.setVisibility(View.GONE);
      listView.setVisibility(View.VISIBLE);
    } else {
      listView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  private void loadTrainings() {
    trainings = NimApplication.trainings;
  }

  private void initViews() {
    listView = (TrainingExpandListView) findViewById(R.id.telTraining);
    ivBack.setVisibility(View.VISIBLE);
    ivRight.setVisibility(View.VISIBLE);
    ivRight.setImageResource(R.mipmap.add_live);

    ivBack.setOnClickListener(this);
    ivRight.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_right:
        Intent intent = new Intent(this, TrainingAddActivity.class);
        startActivity(intent);
        // Finishing here means the return from the add screen creates a new instance with rebuilt
        // rows.
        finish();
        break;
    }
  }
}
