/*
 * Drives a leave-request form where the user picks a leave type from a bottom sheet and sets the
 * start and end date-times through a date picker chained to a time picker. The user also enters a
 * length and a reason and can attach images through a single-image picker. Pressing submit only
 * starts a location request; the location callback stores address, stops the client and posts
 * LeaveSubmitRunnable2 for this fragment to the UI thread. validateInput checks the fields in a
 * fixed order and reports the first problem as a toast. pickerTarget is shared across the date and
 * time callbacks, and photoPaths always ends in one null add-image slot.
 */
package com.welreza.ischool.homepage.leave;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.ImageCompressor;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.R;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.homepage.leave.apply.LeavePhotoAdapter;
import com.welreza.ischool.util.DatePickerFragment;
import com.welreza.ischool.util.EmojiFilterWatcher;
import com.welreza.ischool.util.DigitPadding;
import com.welreza.ischool.util.TimePickerFragment;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 请假申请
 */

public class LeaveFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    @BindView(R.id.ly_leave_type)
    LinearLayout ly_leave_type;
    @BindView(R.id.tv_leave_type)
    TextView tv_leave_type;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.ed_length)
    EditText ed_length;
    @BindView(R.id.et_reason)
    EditText et_reason;
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerView_photo;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.ly_leave_endTime)
    LinearLayout ly_leave_endTime;
    @BindView(R.id.ly_leave_startTime)
    LinearLayout ly_leave_startTime;


    Unbinder unbinder;

    /**
     * Created in onViewCreated, so every method that uses it, onDestroyView included, needs the
     * view to have been created first.
     */
    LocationClient locationClient = null;
    LocationReceiver locationListener = new LocationReceiver();
    /**
     * Set only by the location callback; it stays null until the first fix arrives, and
     * validateInput treats that as missing location.
     */
    String address;
    String[] leaveTypes = {"事假", "病假", "其他"};
    BottomSheetDialog typeDialog;

    int startYear, startMonth, startDay;
    int endYear, endMonth, endDay;
    /**
     * The type sheet sets this to "1", "2" or "3" together with the matching label; it stays empty
     * until a choice is made, and cancelling leaves it unchanged.
     */
    String leaveTypeCode = "";
    /**
     * 0 sends the next date and time picks to the start fields, 1 to the end fields;
     * showDatePicker sets it and both picker callbacks read it, so it must not change between the
     * date step and the time step.
     */
    private int pickerTarget = 0;

    /**
     * Positional format year-month-day hour:minute; onTimeSet passes month, day, hour and minute
     * already run through DigitPadding.
     */
    String dateTimeFormat = "%1$s-%2$s-%3$s %4$s:%5$s";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_leave, null);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Both calls assume onViewCreated has already created locationClient and registered this
        // listener.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Single-image mode with GIFs allowed; openImagePicker starts the picker from this config,
        // so it must be set before any photo cell can be tapped.
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needGif();
        locationClient = new LocationClient(this.getActivity().getApplicationContext());
        configureLocationOption();
        // Registering here, before any submit tap can start the client, ensures the first fix
        // reaches LocationReceiver.
        locationClient.registerLocationListener(locationListener);

        initPhotoList();
    }

    /**
     * Besides the photo grid, this attaches the shared time watcher to both time labels and an
     * emoji filter to the reason field.
     */
    private void initPhotoList() {
        tv_startTime.addTextChangedListener(textWatcher);
        tv_endTime.addTextChangedListener(textWatcher);
        et_reason.addTextChangedListener(new EmojiFilterWatcher(getActivity()));
        recyclerView_photo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new LeavePhotoAdapter(getActivity());
        adapter.setDeletable(true);
        // A null entry is the add-image cell; photoPaths is a field that outlives the view, so the
        // contains check keeps a single null slot when the view is created again.
        if (!photoPaths.contains(null)) {
            photoPaths.add(null);
        }
        adapter.setNewData(photoPaths);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the null cell opens the picker; taps on images already added do nothing
                // here.
                if (adapter.getData().get(position) == null) {//选择图片
                    openImagePicker();
                }
            }
        });
        recyclerView_photo.setAdapter(adapter);
    }

    private void configureLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // A scan span of 0 asks for one fix rather than periodic updates, and the receiver also
        // stops the client after each fix.
        option.setScanSpan(0);
        // Address and location description are enabled because the receiver concatenates
        // getAddrStr and getLocationDescribe into address.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    LeavePhotoAdapter adapter;
    List<String> photoPaths = new ArrayList<>();
    BoxingConfig boxingConfig;

    /**
     * 打开图片选择器
     */
    final void openImagePicker() {
        //打开选择器...
        Boxing.of(boxingConfig)
                .withIntent(LeaveFragment.this.getActivity(), BoxingActivity.class)
                .start(LeaveFragment.this, 001);
    }

    @OnClick({R.id.ly_leave_type, R.id.ly_leave_endTime, R.id.ly_leave_startTime, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_leave_type://选择请假类型
                // A new sheet and a new ViewHolder are built on every tap; the holder dismisses
                // whatever typeDialog points to, which is the sheet created here.
                typeDialog = new BottomSheetDialog(getActivity());
                View menuView = View.inflate(getActivity(), R.layout.item_leave_popupwindows, null);
                new ViewHolder(menuView);
                typeDialog.setContentView(menuView);
                typeDialog.show();
                break;
            case R.id.ly_leave_startTime:
                showDatePicker(0);
                break;
            case R.id.ly_leave_endTime:
                showDatePicker(1);
                break;
            case R.id.btn_submit:
                // Submit only starts locating; the flow continues in LocationReceiver and then
                // onAddressResolved.
                locationClient.start();
                break;
        }
    }

    //定位完成后在主线程继续处理
    public void onAddressResolved() {
        // getActivity returns null once the fragment is detached, so a fix that arrives after that
        // is dropped.
        Activity activity = LeaveFragment.this.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new LeaveSubmitRunnable2(this));
    }

    public boolean validateInput() {
        if (ToastUtils.isEmpty(tv_leave_type)) {
            ToastUtils.showToast(getActivity(), "请选择请假类型");
        } else if (ToastUtils.isEmpty(tv_startTime)) {
            ToastUtils.showToast(getActivity(), getString(R.string.leave_tip_noStartTime));
        } else if (ToastUtils.isEmpty(tv_endTime)) {
            ToastUtils.showToast(getActivity(), getString(R.string.leave_tip_noEndTime));
        } else if (checkTimeRange(tv_startTime.getText() + ":00", tv_endTime.getText() + ":00")) {
            // The length is only checked for being non-empty; its value is not compared with the
            // chosen time span.
            if (TextUtils.isEmpty(ed_length.getText().toString())) {
                ToastUtils.showToast(getActivity(), "请输入时长");
            } else {
                String reason = et_reason.getText().toString();
                int len1 = reason.length();
                for (int i = 0; i < len1; i++) {
                    if (isEmojiCharacter(reason.charAt(i))) {
                        ToastUtils.showToast(getActivity(), "不支持输入表情！");
                        return false;
                    }
                }

                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.showToast(getActivity(), "请填写请假事由");
                    return false;
                }
                // Concatenating two null strings gives "nullnull", so this rejects a fix where
                // both address parts were null, as well as an address that was never set.
                if (!TextUtils.isEmpty(address) && !address.contains("nullnull")) {
                    return true;
                } else {
                    ToastUtils.showToast(getActivity(), "请检查是否授予了定位权限.");
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Returns true for any char outside NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. Because
     * char is 16 bits, the last range can never match, so an emoji outside the basic plane arrives
     * as a surrogate pair whose units lie in 0xD800–0xDFFF and is flagged. Other control
     * characters, 0xFFFE and 0xFFFF are flagged too.
     */
    private boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }

    private void showDatePicker(int type) {
        pickerTarget = type;
        DatePickerFragment date = new DatePickerFragment(LeaveFragment.this);
        date.setTargetFragment(this, 0);
        date.show(this.getFragmentManager(), "date");
    }

    private void showTimePicker() {
        TimePickerFragment time = new TimePickerFragment(LeaveFragment.this);
        time.setTargetFragment(this, 0);
        time.show(this.getFragmentManager(), "time");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Callbacks whose picker view is no longer on screen are ignored.
        if (view.isShown()) {
            if (pickerTarget == 0) {
                startYear = year;
                // DatePicker months are zero-based, so January arrives as 0 and is stored as 1.
                startMonth = month + 1;
                startDay = day;
            } else {
                endYear = year;
                endMonth = month + 1;
                endDay = day;
            }
            // The label is written only after the time step, so cancelling the time picker leaves
            // the label unchanged while the start or end date fields already hold the new date.
            showTimePicker();
        }

    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (view.isShown()) {
            if (pickerTarget == 0) {
                tv_startTime.setText(String.format(dateTimeFormat, startYear, DigitPadding.padTwoDigits(startMonth), DigitPadding.padTwoDigits(startDay), DigitPadding.padTwoDigits(hourOfDay), DigitPadding.padTwoDigits(minute)));
            } else {
                tv_endTime.setText(String.format(dateTimeFormat, endYear, DigitPadding.padTwoDigits(endMonth), DigitPadding.padTwoDigits(endDay), DigitPadding.padTwoDigits(hourOfDay), DigitPadding.padTwoDigits(minute)));
            }
        }
    }

    /**
     * Both strings are converted with ToastUtils.toMillis; an end equal to or before the start, or
     * a span over three days, shows a toast and returns false.
     */
    private boolean checkTimeRange(String startTime, String endTime) {
        long startTimeValue = ToastUtils.toMillis(startTime);
        long endTimeValue = ToastUtils.toMillis(endTime);
        if (endTimeValue <= startTimeValue) {
            ToastUtils.showToast(getActivity(), getString(R.string.leave_tip_endTimeWrong));
        } else {
            long duration = endTimeValue - startTimeValue;
            // 3 * 24 * 3600 * 1000 = 259,200,000 ms, which fits in an int; a span of exactly three
            // days passes, and one millisecond more is rejected.
            if (duration > 3 * 24 * 3600 * 1000) {
                ToastUtils.showToast(getActivity(), getString(R.string.leave_tip_moreThan3day));
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理定位回调
     */
    private class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            address = bdLocation.getAddrStr() + bdLocation.getLocationDescribe();
            Log.e("tag", "address:" + address);
            // The client is stopped after the fix, so a later submit tap must start it again to
            // get a fresh address.
            locationClient.stop();
            onAddressResolved();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }


    /**
     * Binds the type sheet's options; a red badge is attached to the "other" option view,
     * right-aligned and vertically centred.
     */
    class ViewHolder {
        @BindView(R.id.item_popupwindows_qita)
        View item_popupwindows_qita;
        Badge badge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            badge = new QBadgeView(LeaveFragment.this.getActivity())
                    .setBadgeBackgroundColor(android.graphics.Color.RED)
                    .setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL)
                    .setGravityOffset(12, 0, true)
                    .bindTarget(item_popupwindows_qita);
        }

        @OnClick({R.id.item_popupwindows_shijia, R.id.item_popupwindows_bingjia, R.id.item_popupwindows_qita, R.id.item_popupwindows_quxiao})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.item_popupwindows_shijia:
                    tv_leave_type.setText("事假");
                    leaveTypeCode = "1";
                    break;
                case R.id.item_popupwindows_bingjia:
                    tv_leave_type.setText("病假");
                    leaveTypeCode = "2";
                    break;
                case R.id.item_popupwindows_qita:
                    tv_leave_type.setText("其他");
                    leaveTypeCode = "3";
                    break;
                case R.id.item_popupwindows_quxiao:
                    break;
            }
            // Every option, cancel included, closes the sheet; cancel leaves both the label and
            // leaveTypeCode unchanged.
            typeDialog.dismiss();
        }

    }

    /**
     * Field initializers run when the fragment is constructed, so the watcher exists before
     * initPhotoList attaches it to both time labels.
     */
    TextWatcher textWatcher = new LeaveTimeWatcher(LeaveFragment.this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 001) {
            List<BaseMedia> medias = Boxing.getResult(data);
            // The picker runs in single-image mode, so only the first result is read; this assumes
            // the result list is non-empty.
            ImageMedia media = (ImageMedia) medias.get(0);
            // EXIF data is removed only when compress reports success.
            if (media.compress(new ImageCompressor(getActivity()))) {
                media.removeExif();
            }

            // A picked image is added only when both getHeight() and getWidth() are positive; otherwise a toast
            // reports it as damaged.
            if (media.getHeight() > 0 && media.getWidth() > 0) {
                String path = media.getThumbnailPath();
                // itemCount - 1 is the position of the trailing null cell: with [a, null] the new
                // path goes to index 1, giving [a, path, null], so the add cell stays last.
                adapter.addData(adapter.getItemCount() - 1, path);
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), "该图片已损坏", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
