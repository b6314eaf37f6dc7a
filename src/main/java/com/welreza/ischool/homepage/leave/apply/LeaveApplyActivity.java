/*
 * Collects a leave request (destination, start and end date-times, a leave type, a reason and
 * photos), validates it, and posts it as a multipart request. Each date-time is picked in two
 * steps: the date dialog stores year, month and day for the target held in pickTarget, then the
 * time dialog writes the combined text into the start or end view. Photo paths come back from the
 * image picker and are inserted before a null placeholder that stays last in photoPaths, which the
 * adapter shows as the add cell. The loading view's visibility acts as the in-flight flag:
 * submitLeave shows it and LeaveSubmitCallback hides it.
 */
package com.welreza.ischool.homepage.leave.apply;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.util.DatePickerFragment;
import com.welreza.ischool.util.TimePickerFragment;
import com.welreza.ischool.util.DigitPadding;
import com.welreza.ischool.util.EmojiFilterWatcher;
import com.welreza.ischool.util.TitleWatcher;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaveApplyActivity extends BaseActivity implements DatePickerDialog
        .OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_place)
    EditText etPlace;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerViewPhoto;
    @BindView(R.id.loadingView)
    LoadingView loadingView;

    /**
     * Single-image picker settings built in onCreate and used by openPhotoPicker.
     */
    BoxingConfig boxingConfig;
    LeavePhotoAdapter photoAdapter;
    /**
     * Sent as leave_type; starts as "1", and LeaveRadioListener replaces it with "1", "2" or "3"
     * when the checked button changes.
     */
    String leaveType = "1";
    /**
     * Data list handed to the adapter; the null entry added in initViews must stay last, because
     * onActivityResult inserts before the last shown entry and LeaveItemClickListener treats a
     * null item as the add button.
     */
    List<String> photoPaths = new ArrayList<>();

    /**
     * Start date from onDateSet, with the month already shifted to 1-12; onTimeSet reads these to
     * build the start text.
     */
    int startYear;
    int startMonth;
    int startDay;

    /**
     * End date, filled and read the same way as the start fields but when pickTarget is not 0.
     */
    int endYear;
    int endMonth;
    int endDay;

    @Override
    protected String title() {
        return getString(R.string.leave);
    }

    /**
     * Produces year-month-day hour:minute with no seconds, so validateForm and submitLeave append
     * ":00" before converting the text to milliseconds.
     */
    String timeFormat = "%1$s-%2$s-%3$s %4$s:%5$s";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_apply);
        // Must run before initViews, since the @BindView fields stay null until bound.
        ButterKnife.bind(this);
        //图片选择配置
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needGif();
        initViews();
    }

    /**
     * Sets up the title bar, input watchers, radio listener and a three-column photo grid whose
     * only starting cell is the add placeholder.
     */
    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");
        etPlace.addTextChangedListener(new TitleWatcher(this));
        etReason.addTextChangedListener(new EmojiFilterWatcher(this));
        radioGroup.setOnCheckedChangeListener(new LeaveRadioListener(this));
        recyclerViewPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new LeavePhotoAdapter(this);
        photoAdapter.setDeletable(true);
        // The null entry is the add cell; it has to be in the list before setNewData so the grid
        // starts with exactly that one cell.
        photoPaths.add(null);
        photoAdapter.setNewData(photoPaths);
        photoAdapter.setOnItemClickListener(new LeaveItemClickListener(this));
        recyclerViewPhoto.setAdapter(photoAdapter);

    }

    /**
     * Request code 1 must match the check in onActivityResult; the picker is in single-image mode,
     * so one pick returns one image.
     */
    final void openPhotoPicker() {
        com.bilibili.boxing.Boxing.of(boxingConfig).withIntent(this, BoxingActivity.class).start(this, 1);
    }

    /**
     * One dispatcher for the four clickable views, reached through the debouncing listeners from
     * the view binding; start and end both open the date dialog and differ only in the target
     * passed.
     */
    @OnClick({R.id.iv_back, R.id.tv_startTime, R.id.tv_endTime, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_startTime:
                showDatePicker(0);
                break;
            case R.id.tv_endTime:
                showDatePicker(1);
                break;
            case R.id.tv_right:
                // Validation runs first and may show a toast; the GONE check then blocks a second
                // submit while a request is still in flight.
                if (validateForm() && loadingView.getVisibility() == View.GONE) {
                    submitLeave();
                }
                break;
        }
    }

    /**
     * 提交请假
     */
    private void submitLeave() {
        // Shown before the request is sent, so onViewClicked ignores further submit taps until
        // LeaveSubmitCallback hides it again.
        loadingView.setVisibility(View.VISIBLE);
        String url = "http://app.campus.example/Client/Leave/sendLeave.html";
        // The response body is parsed into a Map, which LeaveSubmitCallback passes to
        // ResponseHelper.handleStatusMap.
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>(url, RequestMethod.POST, Map.class);
        request.add("destination", etPlace.getText() + "");
        //转换成10位时间戳去掉去掉毫秒
        request.add("start_time", ToastUtils.toMillis(tvStartTime.getText() + ":00") / 1000 +
                "");
        request.add("end_time", ToastUtils.toMillis(tvEndTime.getText() + ":00") / 1000 + "");
        request.add("leave_type", leaveType);
        request.add("reason", etReason.getText() + "");
        // A count of 1 means only the placeholder is shown. Otherwise every shown position is
        // scanned and the null placeholder is skipped. For example, two photos plus the
        // placeholder attach two files, keyed with positions 0 and 1.
        if (photoAdapter.getItemCount() > 1) {
            int itemCount = photoAdapter.getItemCount();
            String photoPath;
            for (int i = 0; i < itemCount; i++) {
                photoPath = (String) photoAdapter.getItem(i);
                if (!TextUtils.isEmpty(photoPath)) {
                    // The field name is key_format_update_photo formatted with the adapter
                    // position, so names follow the photos' order in the grid.
                    request.add(String.format(getString(R.string.key_format_update_photo), i),
                            new FileBinary(new File(photoPath)));
                }
            }
        }
        RequestHelper.execute(this, request, new LeaveSubmitCallback(this));
    }

    /**
     * Checks destination, start, end, time range and reason in that order, stopping at the first
     * failure with a toast; isTimeRangeValid shows its own toast, so this method shows none for
     * that case. Returns true only when all checks pass.
     */
    private boolean validateForm() {
        boolean canUpload = false;
        if (TextUtils.isEmpty(etPlace.getText().toString())) {
            ToastUtils.showToast(this, getString(R.string.leave_tip_noPlace));
        } else if (ToastUtils.isEmpty(tvStartTime)) {
            ToastUtils.showToast(this, getString(R.string.leave_tip_noStartTime));
        } else if (ToastUtils.isEmpty(tvEndTime)) {
            ToastUtils.showToast(this, getString(R.string.leave_tip_noEndTime));
        } else if (isTimeRangeValid(tvStartTime.getText() + ":00", tvEndTime.getText() + ":00")) {
            if (TextUtils.isEmpty(etReason.getText().toString())) {
                ToastUtils.showToast(this, getString(R.string.leave_tip_noReason));
            } else {
                canUpload = true;
            }
        }
        return canUpload;
    }

    /**
     * Shared by onDateSet and onTimeSet: 0 routes both to the start fields, and any other value
     * routes them to the end fields. The date and time dialogs of one pick must therefore finish
     * before another pick starts.
     */
    private int pickTarget = 0;

    //选择0-开始时间，选择1-结束时间
    private void showDatePicker(int target) {
        pickTarget = target;
        DatePickerFragment dialogFragment = new DatePickerFragment(this);
        dialogFragment.show(getSupportFragmentManager(), "date");
    }

    private void showTimePicker() {
        TimePickerFragment timePickerFragment = new TimePickerFragment(this);
        timePickerFragment.show(getSupportFragmentManager(), "time");
    }

    /**
     * Only when the picker view is shown does it store the date for the current target and chain
     * into the time dialog.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        //month+1
        if (view.isShown()) {
            if (pickTarget == 0) {
                startYear = year;
                // Android DatePicker months run 0-11, so a picked month 0 is stored as 1.
                startMonth = month + 1;
                startDay = dayOfMonth;
            } else {
                endYear = year;
                endMonth = month + 1;
                endDay = dayOfMonth;
            }
            // The time dialog opens only after the date fields for this target are set, and
            // onTimeSet depends on those values.
            showTimePicker();
        }
    }

    /**
     * Pads month, day, hour and minute with DigitPadding.padTwoDigits, then fills timeFormat with
     * the stored year for the current target and writes the result into the start or end view.
     */
    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        if (view.isShown()) {
            String part1;
            String part2;
            if (pickTarget == 0) {
                //如果是选择的开始时间
                part1 = DigitPadding.padTwoDigits(startMonth);
                part2 = DigitPadding.padTwoDigits(startDay);
                tvStartTime.setText(String.format(timeFormat, startYear, part1, part2,
                        DigitPadding.padTwoDigits(hour), DigitPadding.padTwoDigits(minute)));
            } else {
                //如果是选择的结束时间
                part1 = DigitPadding.padTwoDigits(endMonth);
                part2 = DigitPadding.padTwoDigits(endDay);
                tvEndTime.setText(String.format(timeFormat, endYear, part1, part2,
                        DigitPadding.padTwoDigits(hour), DigitPadding.padTwoDigits(minute)));
            }

        }
    }

    //校验时间区间是否合理
    private boolean isTimeRangeValid(String time1, String time2) {
        boolean valid = false;
        long start = ToastUtils.toMillis(time1);
        long end = ToastUtils.toMillis(time2);
        if (end <= start) {
            ToastUtils.showToast(this, getString(R.string.leave_tip_endTimeWrong));
        } else if (end - start > 3 * 24 * 3600 * 1000) {
            ToastUtils.showToast(this, getString(R.string.leave_tip_moreThan3day));
        } else {
            valid = true;
        }
        return valid;
    }

    //加载选中的图片路径
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires request code 1 from openPhotoPicker and an OK result; a cancelled pick leaves
        // the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Only the first result is read, which matches the single-image mode.
            ImageMedia imageMedia = (ImageMedia) com.bilibili.boxing.Boxing.getResult(data).get(0);
            // Exif data is removed only when compression reports success; the thumbnail path is
            // added either way.
            if (imageMedia.compress(new com.bilibili.boxing.utils.ImageCompressor(this))) {
                imageMedia.removeExif();
            }
            String photoPath = imageMedia.getThumbnailPath();
            // count is the capped adapter count. For example, one photo plus the placeholder gives
            // 2, so the new path goes to index 1 and the placeholder moves to index 2.
            int count = photoAdapter.getItemCount();
            //加在最后一条前
            photoAdapter.addData(count - 1, photoPath);
            photoAdapter.notifyDataSetChanged();
        }
    }

}
