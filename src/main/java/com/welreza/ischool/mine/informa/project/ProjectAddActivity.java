/*
 * Collects one project experience (name, duty, start and end date, description) and posts it for
 * saving. Tapping a date field records which date is being edited in pickerTarget and opens a date
 * picker. onDateSet stores the chosen date in the start or end fields, then opens a time picker,
 * and only onTimeSet writes the formatted date into the text view. Save shows the loading view,
 * reads all inputs as text and hands them to submitProject, whose ProjectSaveCallback finishes the
 * flow. Both back paths start a new ProjectActivity and close this screen.
 */
package com.welreza.ischool.mine.informa.project;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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

public class ProjectAddActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, View.OnClickListener {
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.iv_right)
	ImageView ivRight;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.loadingView)
	LoadingView loadingView;
    @BindView(R.id.ly_project)
    LinearLayout ly_project;
    @BindView(R.id.et_project_name)
	CheckEmojiEditText etProjectName;
	@BindView(R.id.et_project_duty)
	CheckEmojiEditText etProjectDuty;
	@BindView(R.id.tv_project_start_time)
	TextView tvProjectStartTime;
	@BindView(R.id.tv_project_end_time)
	TextView tvProjectEndTime;
	@BindView(R.id.et_project_des)
	CheckEmojiEditText etProjectDes;
	/**
	 * Sent as the record id only when it is not -1; at -1 the request carries no id.
	 */
	int editId = -1;
    /**
     * Set by showDatePicker and read by both picker callbacks, so the date step and the time step
     * of one pick write to the same target.
     */
    private int pickerTarget = 0;
    int startYear = 0;
    int startMonth = 0;
    int startDay = 0;

    int endYear = 0;
    int endMonth = 0;
    int endDay = 0;
    /**
     * Positional format: year first, then month and day as returned by DigitPadding.padTwoDigits,
     * joined by hyphens.
     */
    String dateFormat = "%1$s-%2$s-%3$s";

	@Override
	protected String title() {
		return "添加项目经验";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_add);
        ButterKnife.bind(this);
		initViews();
	}
	
	// 初始化控件
	private void initViews() {	
		ivBack.setVisibility(View.VISIBLE);
		ivRight.setVisibility(View.GONE);
		tvRight.setText("保存");
		tvRight.setVisibility(View.VISIBLE);	
		ivBack.setOnClickListener(this);
		tvRight.setOnClickListener(this);
		tvProjectStartTime.setOnClickListener(this);
		tvProjectEndTime.setOnClickListener(this);
        ly_project.setOnClickListener(this);
	}

	// 按钮点击响应
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			startActivity(new Intent(this, ProjectActivity.class));
			finish();
			break;
        case R.id.ly_project:
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
            break;
		// 选择开始时间
		case R.id.tv_project_start_time:
            showDatePicker(0);
			break;

		//选择结束时间
		case R.id.tv_project_end_time:
            showDatePicker(1);
			break;

		// 上传信息
		case R.id.tv_right:
			// The loading view stays visible until ProjectSaveCallback hides it in onSuccess or
			// onError.
			loadingView.setVisibility(View.VISIBLE);
			String projectName = etProjectName.getText().toString();
			// The dates are sent as the text currently shown in the fields, not from the stored
			// year, month and day ints.
			String startTime = tvProjectStartTime.getText().toString();
			String endTime = tvProjectEndTime.getText().toString();
			String workDuty = etProjectDuty.getText().toString();
			String projectDes = etProjectDes.getText().toString();
			 submitProject(editId, projectName, startTime, endTime, workDuty, projectDes);
			break;
		}
	}

    // pickerFlag：0 为开始时间，1 为结束时间
    private void showDatePicker(int pickerFlag) {
        this.pickerTarget = pickerFlag;
        new DatePickerFragment(this).show(getSupportFragmentManager(), "date");
	}

    private void showTimePicker() {
        new TimePickerFragment(this).show(getSupportFragmentManager(), "time");
    }

	// 日期选定后记录日期并调起 timePicker
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// Ignores callbacks whose picker view is not on screen.
		if (view.isShown()) {
            //选择开始时间
            if (this.pickerTarget == 0) {
                this.startYear = year;
                // DatePicker months count from 0, so picking the fifth month gives month 4 and
                // stores 5.
                this.startMonth = month + 1;
                this.startDay = day;
            } else {
                this.endYear = year;
                this.endMonth = month + 1;
                this.endDay = day;
            }
            // The date fields are updated only from onTimeSet, so the time step must complete for
            // the pick to appear.
            showTimePicker();
        }
	}

	// 时间选定后显示所选日期
	@Override
	public void onTimeSet(TimePicker view, int hour, int minute) {
		// hour and minute are not used; only the stored date is formatted.
		if (view.isShown()) {
            if (this.pickerTarget == 0) {

                tvProjectStartTime.setText(String.format(dateFormat, startYear, DigitPadding.padTwoDigits(startMonth), DigitPadding.padTwoDigits(startDay)));
            } else {
                tvProjectEndTime.setText(String.format(dateFormat, endYear, DigitPadding.padTwoDigits(endMonth), DigitPadding.padTwoDigits(endDay)));
            }
		
		}
	}

	// 上传项目经验
	private void submitProject(int id, String projectName, String startTime,
			String endTime, String workDuty, String projectDes) {
		String url = "http://app.campus.example/Client/User/addOrEditProjectExperience.html";
		Request<Map> request = new GsonRequest<>(
				url, RequestMethod.POST, Map.class);
		if (id != -1) {
			request.add("id", id);
		}
		request.add("start_time", startTime);
		request.add("end_time", endTime);
		request.add("title", projectName);
		request.add("duty", workDuty);
		request.add("des", projectDes);
		// The callback gets the same values so it can add the saved entry to the shared list
		// without reading the form again.
		RequestHelper.execute(this, request, new ProjectSaveCallback(this, id, projectName, workDuty, startTime, endTime, projectDes));
	}

	@Override
	public void onBackPressed() {
		// Same as the back icon: opens a new ProjectActivity, which rebuilds its list from the
		// shared data, then closes this screen.
		startActivity(new Intent(this, ProjectActivity.class));
		finish();	
	}
}
