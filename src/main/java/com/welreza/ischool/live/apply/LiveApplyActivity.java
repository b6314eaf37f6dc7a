/*
 * Collects a live-session application: a description typed into a text field and a start time
 * chosen with a date picker followed by a time picker. The date parts wait in fields until the
 * time arrives, and then both are written into the time text. Submitting checks both inputs,
 * disables the submit text, shows a loading view and posts the description with the time in
 * seconds. SubmitCallback hides the loading view and finishes the screen on an accepted reply.
 */
package com.welreza.ischool.live.apply;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.util.DatePickerFragment;
import com.welreza.ischool.util.DigitPadding;
import com.welreza.ischool.util.TimePickerFragment;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class LiveApplyActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Hold the picked date between onDateSet and onTimeSet; month is stored 1-based.
     */
    int year, month, day;
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.et_content)
    EditText etContent;//课程内容
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ly_applive)
    LinearLayout ly_applive;
    /**
     * Month, day, hour and minute are all padded, so 9:05 renders as "09:05".
     */
    String dateTimeFormat = "%1$s-%2$s-%3$s %4$s:%5$s";
    /**
     * Updates the counter in tvContent as the description changes.
     */
    TextWatcher contentWatcher = new ContentWatcher(this);

    @Override
    protected String title() {
        return getString(R.string.live_apply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_apply);
        // Must run after setContentView so the binding can find the views; initViews then uses
        // them.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("申请");
        etContent.addTextChangedListener(contentWatcher);
    }

    /**
     * Every bound click lands here and is dispatched by view id.
     */
    @OnClick({R.id.tv_time, R.id.iv_back, R.id.tv_right, R.id.ly_applive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_time:
                showDatePicker();
                break;
            case R.id.ly_applive:
                //隐藏软件盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_right:
                // Content is checked before time, so with both empty only the content message
                // shows.
                if (ToastUtils.isEmpty(etContent)) {
                    ToastUtils.showToast(this, "请输入直播内容");
                } else if (ToastUtils.isEmpty(tvTime)) {
                    ToastUtils.showToast(this, "请选择直播时间");
                } else {
                    // Disabled first so further taps can't send a second request while this one
                    // runs.
                    tvRight.setEnabled(false);
                    submitApply();
                }
                break;
        }
    }

    private void submitApply() {
        Request request = new GsonRequest<>("http://app.school.example/Client/Live/applyForLive.html", RequestMethod.POST, Map.class);
        request.add("intro", etContent.getText().toString());
        // The time text has no seconds, so ":00" is appended before conversion; the millisecond
        // result is divided by 1000 so the server gets whole seconds.
        request.add("live_time", ToastUtils.toMillis(tvTime.getText().toString() + ":00") / 1000L);
        loadingView.setVisibility(View.VISIBLE);
        RequestHelper.execute(this, request, new SubmitCallback(this));
    }

    private void showDatePicker() {
        DatePickerFragment date = new DatePickerFragment(this);
        date.show(getSupportFragmentManager(), "date");
    }

    private void showTimePicker() {
        TimePickerFragment time = new TimePickerFragment(this);
        time.show(getSupportFragmentManager(), "time");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Acts only while the picker is on screen. The time picker is opened only from here, after
        // year, month and day are stored.
        if (view.isShown()) {
            this.year = year;
            // DatePicker months run 0 to 11, so January arrives as 0 and is stored as 1.
            month = monthOfYear + 1;
            day = dayOfMonth;
            showTimePicker();
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (view.isShown()) {
            // The year goes in unpadded; the four other parts are padded to two digits before
            // filling the format.
            String date = String.format(dateTimeFormat, year, DigitPadding.padTwoDigits(month), DigitPadding.padTwoDigits(day), DigitPadding.padTwoDigits(hourOfDay), DigitPadding.padTwoDigits(minute));
            tvTime.setText(date);
        }
    }
}
