/*
 * Collects one training record (name, address, skill, result, start and end dates) and posts it to
 * the server. Tapping a date field opens a date picker and then a time picker. pickerIndex records
 * which field the pair of pickers fills, so both callbacks write to the same field. Save shows the
 * loading view, reads every field as currently displayed and passes it to saveTraining.
 * saveTraining sends the request and hands the result to TrainingAddCallback. Both the back icon
 * and the system back key reopen TraningActivity and finish this screen.
 */
package com.welreza.ischool.mine.informa.traning;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.util.DatePickerFragment;
import com.welreza.ischool.util.DigitPadding;
import com.welreza.ischool.util.TimePickerFragment;
import com.welreza.ischool.view.CheckEmojiEditText;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;

/**
 * @description 添加或编辑培训经历
 */
public class TrainingAddActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener, View.OnClickListener {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.loadingView)
  LoadingView loadingView;
  @BindView(R.id.et_training_name)
  CheckEmojiEditText etTrainingName;
  @BindView(R.id.et_training_address)
  CheckEmojiEditText etTrainingAddress;
  @BindView(R.id.tv_training_start_time)
  TextView tvTrainingStartTime;
  @BindView(R.id.tv_training_end_time)
  TextView tvTrainingEndTime;
  @BindView(R.id.et_training_skill)
  CheckEmojiEditText etTrainingSkill;
  @BindView(R.id.et_training_result)
  CheckEmojiEditText etTrainingResult;
  @BindView(R.id.ly_traning)
  LinearLayout ly_traning;

  /**
   * -1 marks a new record, and saveTraining then omits the "id" parameter. The field is
   * package-private and is not assigned in this class.
   */
  int trainingId = -1;
  /**
   * 0 targets the start field and 1 the end field. showDatePicker sets it, and onDateSet and
   * onTimeSet both read it.
   */
  private int pickerIndex = 0;
  /**
   * These hold the last picked dates, with months 1-based after onDateSet converts them. They stay
   * 0 until a date is picked.
   */
  int startYear = 0;
  int startMonth = 0;
  int startDay = 0;
  int endYear = 0;
  int endMonth = 0;
  int endDay = 0;

  /**
   * Positional arguments are year, month and day joined by hyphens, e.g. 2021, "01", "05" gives
   * "2021-01-05".
   */
  String dateFormat = "%1$s-%2$s-%3$s";

  @Override
  protected String title() {
    return "添加培训经历";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_training_add);
    ButterKnife.bind(this);
    initViews();
  }


  private void initViews() {
    ivBack.setVisibility(View.VISIBLE);
    ivRight.setVisibility(View.GONE);
    tvRight.setText("保存");
    tvRight.setVisibility(View.VISIBLE);
    ivBack.setOnClickListener(this);
    tvRight.setOnClickListener(this);
    tvTrainingStartTime.setOnClickListener(this);
    tvTrainingEndTime.setOnClickListener(this);
    ly_traning.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        Intent intent = new Intent(this, TraningActivity.class);
        startActivity(intent);
        finish();
        break;
      // Tapping the form background hides the soft keyboard.
      case R.id.ly_traning:
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        break;
      case R.id.tv_training_start_time:
        showDatePicker(0);
        break;
      case R.id.tv_training_end_time:
        showDatePicker(1);
        break;
      // The loading view stays visible until TrainingAddCallback hides it on success or error.
      // Fields are read exactly as shown, so an untouched field is sent as its current text.
      case R.id.tv_right:
        loadingView.setVisibility(View.VISIBLE);
        String name = etTrainingName.getText().toString();
        String startTime = tvTrainingStartTime.getText().toString();
        String endTime = tvTrainingEndTime.getText().toString();
        String skill = etTrainingSkill.getText().toString();
        String address = etTrainingAddress.getText().toString();
        String result = etTrainingResult.getText().toString();
        saveTraining(trainingId, name, startTime, endTime, skill, address, result);
        break;
    }
  }

  private void showDatePicker(int idx) {
    // The index must be stored before the picker shows, because the later callbacks route on it.
    this.pickerIndex = idx;
    // The fragment is given this activity, which implements OnDateSetListener.
    DatePickerFragment date = new DatePickerFragment(this);
    date.show(getSupportFragmentManager(), "date");
  }

  private void showTimePicker() {
    TimePickerFragment time = new TimePickerFragment(this);
    time.show(getSupportFragmentManager(), "time");
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // The update runs only when the picker's view is shown. The DatePicker month is 0-based, so
    // January (0) is stored as 1. Only after a date is stored does the time picker open.
    if (view.isShown()) {
      if (pickerIndex == 0) {
        this.startYear = year;
        this.startMonth = monthOfYear + 1;
        this.startDay = dayOfMonth;
      } else {
        this.endYear = year;
        this.endMonth = monthOfYear + 1;
        this.endDay = dayOfMonth;
      }
      showTimePicker();
    }
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    // The hour and minute are ignored. Only the date saved by onDateSet is written, and only once
    // the time picker confirms. For example, start 2021/1/5 is formatted from 2021 and the
    // DigitPadding results for 1 and 5.
    if (view.isShown()) {
      if (pickerIndex == 0) {
        tvTrainingStartTime.setText(String.format(dateFormat, startYear, DigitPadding.padTwoDigits(startMonth), DigitPadding.padTwoDigits(startDay)));
      } else {
        tvTrainingEndTime.setText(String.format(dateFormat, endYear, DigitPadding.padTwoDigits(endMonth), DigitPadding.padTwoDigits(endDay)));
      }
    }
  }


  /**
   * Behaves like the back icon. It starts a new TraningActivity, which rebuilds its list from
   * NimApplication.trainings.
   */
  @Override
  public void onBackPressed() {
    Intent intent = new Intent(this, TraningActivity.class);
    startActivity(intent);
    finish();
  }

  /**
   * Sends a POST with form parameters, and the response is parsed into a Map. The callback
   * receives copies of the submitted values so that it can store the record locally after success.
   */
  private void saveTraining(int id, String title, String startTime, String endTime, String skill, String address, String result) {
    String url = "http://app.school.example/Client/User/addOrEditTrainingExperience.html";
    Request request = new GsonRequest(url, RequestMethod.POST, Map.class);
    // The id is sent only for an existing record.
    if (id != -1)
      request.add("id", id);
    request.add("start_time", startTime);
    request.add("end_time", endTime);
    request.add("title", title);
    request.add("skill", skill);
    request.add("address", address);
    request.add("result", result);
    RequestHelper.execute(this, request, new TrainingAddCallback(this, id, title, address, startTime, endTime, skill, result));
  }
}
