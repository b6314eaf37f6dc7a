/*
 * Shows one leave request from the map passed to start() and lets the user check in or close the
 * leave, with their current location attached. onCreate reads the map, binds it to the layout,
 * prepares a single-shot Baidu location client and calls showLeaveDetail, which fills the photo,
 * sign-in, rejection, signature and duration sections and picks the visible actions from the
 * numeric status. Each action only sets uploadRequested and starts the location client. When
 * LocationReceiver gets a fix, it stores address, and notifyAddressReady calls submitTeacherLeave
 * or submitSign on the UI thread according to that flag. Check-in photos come back from the Boxing
 * picker in onActivityResult and live in uploadPhotoAdapter, ahead of a trailing null item that
 * acts as the add slot.
 */
package com.welreza.ischool.homepage.leave;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.ImageCompressor;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.R;
import com.netease.nim.databinding.ActivityLeaveDataBinding;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.homepage.leave.apply.LeavePhotoAdapter;
import com.welreza.ischool.homepage.leave.apply.LeavePhotoAdapterCompact;
import com.welreza.ischool.util.qrcode.QrCodeEncoder;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.io.Serializable;
import com.welreza.ischool.util.ResponseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Needs the "leaveDetail" extra that start() supplies; every section of the screen is built from
 * that map.
 */
public class LeaveNewDataActivity extends BaseActivity {
    @BindView(R.id.img_approve_sign)
    ImageView imgApproveSign;
    @BindView(R.id.img_approve_stamp)
    ImageView imgApproveStamp;
    @BindView(R.id.linearLayout_gaizhang)
    LinearLayout linearLayout_gaizhang;
    @BindView(R.id.layout_xiaojiadidian)
    LinearLayout layoutXiaojiadidian;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_qiandao)
    TextView tv_qiandao;
    @BindView(R.id.line_qiandao)
    LinearLayout line_qiandao;
    @BindView(R.id.tv_xiaojia)
    TextView tvXiaojia;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.linearLayout_leave)
    LinearLayout linearLayout_leave;//照片列表布局
    @BindView(R.id.recyclerView_photo_leave)
    RecyclerView recyclerView_photo_leave;//请假照片列表
    @BindView(R.id.line_zhuangtai)
    LinearLayout lineZhuangtai;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.linearLayout_shichang)
    LinearLayout linearLayout_shichang;
    @BindView(R.id.tv_lenght)
    TextView tv_lenght;//请假时长
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerView_photo;
    @BindView(R.id.recyclerView_photo_shangchuan)
    RecyclerView recyclerView_photo_shangchuan;//上传照片
    @BindView(R.id.line_photo_shangchuan)
    LinearLayout line_photo_shangchuan;//销假上传布局
    @BindView(R.id.recyclerView_sign)
    RecyclerView recyclerView_sign;//老师签到
    @BindView(R.id.linearLayout_sign)
    LinearLayout linearLayout_sign;//老师签到布局
    @BindView(R.id.recyclerView_reject)
    RecyclerView recyclerView_reject;
    @BindView(R.id.ly_reject)
    LinearLayout ly_reject;
    @BindView(R.id.recyclerView_over_photo)
    RecyclerView recyclerView_over_photo;
    @BindView(R.id.line_over_photo)
    LinearLayout line_over_photo;
    @BindView(R.id.tv_over_address)
    TextView tv_over_address;

    @BindView(R.id.ly_refuse_reason)
    LinearLayout ly_refuse_reason;//拒绝理由
    @BindView(R.id.ly_tv_xiaojia)
    LinearLayout ly_tv_xiaojia; //签到，销假

    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    ActivityLeaveDataBinding binding;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    /**
     * A single listener instance, so onDestroy can unregister the same object that onCreate
     * registered.
     */
    LocationReceiver locationReceiver = new LocationReceiver();
    /**
     * Numbers in this map are read as Double throughout, for example status, duration and
     * leave_id.
     */
    Map<String, Object> leaveDetail;
    LeavePhotoAdapter photoAdapter;
    LeavePhotoAdapterCompact uploadPhotoAdapter;
    BoxingConfig boxingConfig;
    LeaveSignPhotoAdapter signInfoAdapter;
    LeaveHerPhotoAdapter overPhotoAdapter;
    PopupWindow popupWindow;
    LinearLayout popupLayout;
    RejectReasonAdapter refuseAdapter;
    LocationClient locationClient = null;
    LeavePhotoAdapter leavePhotoAdapter;
    /**
     * Indexed by the status switch in showLeaveDetail, which expects at least five entries in
     * R.array.leaveArray.
     */
    String[] statusTexts;
    /**
     * Backing list for photoAdapter; it starts with one null entry that renders as the add slot.
     */
    List<String> photoPaths = new ArrayList<>();
    /**
     * Backing list for uploadPaths/uploadPhotoAdapter; it likewise holds a null add slot at the
     * end.
     */
    List<String> uploadPaths = new ArrayList<>();
    List<Map> refuseList;
    String address;
    /**
     * Decides where the next location fix is sent: true goes to submitTeacherLeave, false to
     * submitSign. Each entry point sets it just before starting the location client.
     */
    boolean uploadRequested = false;

    /**
     * The cast to Serializable requires the caller's map class to implement it, otherwise a
     * ClassCastException is thrown before the activity starts.
     */
    public static void start(Context context, Map<String, Object> leaveMap) {

        Intent intent = new Intent(context, LeaveNewDataActivity.class);
        intent.putExtra("leaveDetail", (Serializable) leaveMap);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Single-image mode, so onActivityResult only ever reads the first returned item; GIFs are
        // allowed.
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needGif();
        statusTexts = getResources().getStringArray(R.array.leaveArray);
        // The content view must be set through data binding before ButterKnife.bind, so the
        // annotated views exist to be bound.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leave_data);
        ButterKnife.bind(this);
        leaveDetail = (Map) getIntent().getSerializableExtra("leaveDetail");
        Log.e("tag", "leaveMapL:" + leaveDetail.toString());
        binding.setLeaveDetail(leaveDetail);
        // The client is created and configured here but not started; only a user action starts it,
        // and each fix stops it again.
        locationClient = new LocationClient(this);
        setLocationOption();
        locationClient.registerLocationListener(locationReceiver);
        showLeaveDetail();

    }


    //显示请假详情
    private void showLeaveDetail() {

        ivBack.setVisibility(View.VISIBLE);
        //头部照片列表
        List<String> leavePhotos = (List<String>) leaveDetail.get("leave_photo");
        if (leavePhotos == null) {
            linearLayout_leave.setVisibility(View.GONE);
        } else {
            if (leavePhotos.size() > 0) {
                recyclerView_photo_leave.setLayoutManager(new GridLayoutManager(this, 3));
                leavePhotoAdapter = new LeavePhotoAdapter(this);
                leavePhotoAdapter.setNewData(leavePhotos);
                leavePhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the photo viewer with just the tapped URL, so the starting index
                        // is always 0.
                        String path = (String) leavePhotoAdapter.getItem(position);
                        ArrayList<String> urls = new ArrayList<>();
                        urls.add(path);
                        ResponseHelper.startPhotoView(LeaveNewDataActivity.this, urls, 0);
                        Log.e("hhhhh", "path:" + path);
                    }
                });
                recyclerView_photo_leave.setAdapter(leavePhotoAdapter);
            } else {
                linearLayout_leave.setVisibility(View.GONE);
            }
        }


        //老师签到照片列表
        List<Map> sign_info = (List<Map>) leaveDetail.get("sign_info");

        if (sign_info == null) {
            linearLayout_sign.setVisibility(View.GONE);
        } else {
            if (sign_info.size() > 0) {
                linearLayout_sign.setVisibility(View.VISIBLE);
                recyclerView_sign.setLayoutManager(new LinearLayoutManager(this));
                signInfoAdapter = new LeaveSignPhotoAdapter(this, (List) sign_info);
                recyclerView_sign.setAdapter(signInfoAdapter);
            } else {
                linearLayout_sign.setVisibility(View.GONE);
            }
        }

        //销假上传列表
        List<String> over_photo = (List<String>) leaveDetail.get("over_photo");
        // Three photos per row; an empty list hides the section.
        if (over_photo.size() > 0) {
            line_over_photo.setVisibility(View.VISIBLE);
            recyclerView_over_photo.setLayoutManager(new GridLayoutManager(this, 3));
            overPhotoAdapter = new LeaveHerPhotoAdapter(this, over_photo);
            recyclerView_over_photo.setAdapter(overPhotoAdapter);
        } else {
            line_over_photo.setVisibility(View.GONE);
        }
        // Both a null value and an empty string count as having no close-leave address.
        if (leaveDetail.get("over_address") == null || "".equals(leaveDetail.get("over_address")))
            tv_over_address.setVisibility(View.GONE);
        else
            tv_over_address.setVisibility(View.VISIBLE);

        //审批状态
        String status = "";
        // Maps the server status code to a label and to which actions are shown. The label order
        // differs from the codes: code 2 uses statusTexts[4] and code 4 uses statusTexts[2]. Codes
        // 1 and 4 show the check-in button and the QR icon. Code 2 shows the refusal reason. Code
        // 3 shows only the QR icon. Any other code leaves the label empty and the views as laid
        // out.
        int sta = ((Double) leaveDetail.get("status")).intValue();
        switch (sta) {
            case 0:
                status = statusTexts[0];
                line_photo_shangchuan.setVisibility(View.GONE);//上传
                tvXiaojia.setVisibility(View.GONE);
                ly_tv_xiaojia.setVisibility(View.GONE);
                linearLayout_gaizhang.setVisibility(View.GONE);
                break;
            case 1:
                status = statusTexts[1];
                tvXiaojia.setVisibility(View.VISIBLE);
                ly_tv_xiaojia.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageResource(R.mipmap.mine_qrcode_white);
                linearLayout_gaizhang.setVisibility(View.VISIBLE);

                break;
            case 2:
                status = statusTexts[4];
                layoutXiaojiadidian.setVisibility(View.VISIBLE);
                ly_tv_xiaojia.setVisibility(View.GONE);
                tvXiaojia.setVisibility(View.GONE);
                ly_refuse_reason.setVisibility(View.VISIBLE);
                line_photo_shangchuan.setVisibility(View.GONE);
                linearLayout_gaizhang.setVisibility(View.GONE);
                break;
            case 3:
                status = statusTexts[3];
                layoutXiaojiadidian.setVisibility(View.VISIBLE);
                tvXiaojia.setVisibility(View.GONE);
                ly_tv_xiaojia.setVisibility(View.GONE);
                line_photo_shangchuan.setVisibility(View.GONE);
                linearLayout_gaizhang.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageResource(R.mipmap.mine_qrcode_white);
                break;
            case 4:
                status = statusTexts[2];
                ly_tv_xiaojia.setVisibility(View.VISIBLE);
                tvXiaojia.setVisibility(View.VISIBLE);
                linearLayout_gaizhang.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageResource(R.mipmap.mine_qrcode_white);
                break;
        }
        tvState.setText(status);
        //审批签名与盖章
        if (TextUtils.isEmpty(leaveDetail.get("approve_sign").toString()) && TextUtils.isEmpty(leaveDetail.get("approve_stamp").toString())) {
            linearLayout_gaizhang.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(leaveDetail.get("approve_sign").toString())) {
                String url1 = leaveDetail.get("approve_sign").toString();
                ImageLoader.getInstance().displayImage(url1, imgApproveSign);
            }
            if (!TextUtils.isEmpty(leaveDetail.get("approve_stamp").toString())) {
                String url1 = leaveDetail.get("approve_stamp").toString();
                ImageLoader.getInstance().displayImage(url1, imgApproveStamp);
            }
        }

        //请假时长
        if (TextUtils.isEmpty(leaveDetail.get("duration").toString())) {
            linearLayout_shichang.setVisibility(View.GONE);
        } else {
            // Duration is in hours and split into days and hours. For example, 50 becomes 2 days
            // and 2 hours and shows "2天零2个小时", 48 shows "2天", and 5 shows "5小时".
            int lenght = ((Double) leaveDetail.get("duration")).intValue();
            int leaveDay = lenght / 24;
            int leaveHour = lenght % 24;
            if (leaveDay == 0) {
                tv_lenght.setText(leaveHour + "小时");
            } else if (leaveHour == 0) {
                tv_lenght.setText(leaveDay + "天");

            } else {
                tv_lenght.setText(leaveDay + "天零" + leaveHour + "个小时");
            }
        }

        //学生上传（销假）
        initUploadAdapter();
        recyclerView_photo.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new LeavePhotoAdapter(this);
        photoAdapter.setDeletable(true);
        // The null item is the add slot; tapping it opens the photo-source popup.
        photoPaths.add(null);
        photoAdapter.setNewData(photoPaths);
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Resets the flag so that a fix triggered from this popup goes to submitSign. The
                // popup is rebuilt on every tap.
                uploadRequested = false;
                initPhotoPopup();
                String path = (String) photoAdapter.getItem(position);
                if (path == null) {
                    if (popupWindow != null && !popupWindow.isShowing()) {
                        popupWindow.showAtLocation(recyclerView_photo, Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    // A tapped photo is replaced in place by a null slot rather than removed, so
                    // the list size stays the same.
                    photoAdapter.remove(position);
                    photoAdapter.addData(position, null);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView_photo.setAdapter(photoAdapter);

        //驳回理由
        refuseList = (List<Map>) leaveDetail.get("refuse_list");
        // Rejection reasons are shown only when the list is non-empty; otherwise ly_reject keeps
        // its layout visibility.
        if (refuseList.size() > 0) {
            ly_reject.setVisibility(View.VISIBLE);
            recyclerView_reject.setLayoutManager(new GridLayoutManager(this, 1));
            refuseAdapter = new RejectReasonAdapter(this, refuseList);
            recyclerView_reject.setAdapter(refuseAdapter);
        }

        // Returns to the top after all sections have been shown or hidden, since changing their
        // visibility can leave the ScrollView offset.
        scrollView.smoothScrollTo(0, 0);
    }

    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        // Address and location description are requested because onReceiveLocation joins
        // getAddrStr and getLocationDescribe into the submitted address.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");
        //设置返回经纬度坐标类型
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；

        option.setScanSpan(0);
        //设置发起定位请求的间隔，单位ms
//如果设置为0，则代表单次定位，即仅定位一次

        option.setIsNeedAddress(true);

        option.setOpenGps(true);

        option.setLocationNotify(true);

        option.setIsNeedLocationDescribe(true);

        option.setIsNeedLocationPoiList(true);

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        option.setEnableSimulateGps(false);
        // The options must be applied before start(); a scan span of 0 means each start yields a
        // single fix.
        locationClient.setLocOption(option);
    }

    final void openBoxingPicker() {
        // Request code 1 is the only code onActivityResult handles.
        Boxing.of(boxingConfig).withIntent(this, BoxingActivity.class).start(this, 1);
    }

    @OnClick({R.id.iv_back, R.id.tv_xiaojia, R.id.iv_right, R.id.tv_upload})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_right:
                showQrCodePopup(view);
                break;
            case R.id.tv_xiaojia:
                // Check-in: once the location fix arrives, it is routed to submitSign along with
                // any photos already picked.
                uploadRequested = false;
                locationClient.start();
                break;
            case R.id.tv_upload:

                // Close leave: once the location fix arrives, it is routed to submitTeacherLeave.
                uploadRequested = true;
                locationClient.start();

                break;
        }
    }

    private void showQrCodePopup(View anchor) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.leave_qrcode_pop, null);
        ImageView imageView = (ImageView) popupView.findViewById(R.id.iv_qrcord_photo);
        // The QR payload is "QXJ" followed by leave_id's toString. Because leave_id is a Double,
        // an id of 12 gives "QXJ12.0".
        Bitmap bitmap = QrCodeEncoder.encode("QXJ" + leaveDetail.get("leave_id").toString(), 800, 800);
        imageView.setImageBitmap(bitmap);
        // Full-screen and focusable, so the popup takes input until it is dismissed.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the popup's normal touch handling run.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.qr_bg));
        // Devices above KitKat anchor the popup below the button with centred gravity; older ones
        // place it centred in the window instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            popupWindow.showAsDropDown(anchor, 0, 35, Gravity.CENTER);
        } else {
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 35);
        }
        // Tapping anywhere on the content closes it. The local popupWindow shadows the field, so
        // the photo popup held in the field is untouched.
        popupView.setOnClickListener(view -> popupWindow.dismiss());
    }
    private class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The submitted address is the street address followed directly by the location
            // description, with no separator.
            address = bdLocation.getAddrStr() + bdLocation.getLocationDescribe();
            Log.e("tag", "address:" + address);
            // Stopping after the first fix means every action must call start() again, and a
            // single start results in a single submission.
            locationClient.stop();
            notifyAddressReady();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    //提交签到
    final void submitSign() {
        loadingView.setVisibility(View.VISIBLE);
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("https://app.campus-service.example/Client/Leave/signLeave.html", RequestMethod.POST, Map.class);
        // leave_id is sent through the "0" number pattern, while the QR code uses the raw Double
        // text.
        request.add("leave_id", ToastUtils.formatNumber(((Double) leaveDetail.get("leave_id")).doubleValue(), "0"));
        request.add("sign_address", address);
        // A count above 1 means at least one photo besides the null add slot. Each non-empty item
        // is sent as a file whose key is built from its adapter index, so keys follow list
        // positions.
        if (uploadPhotoAdapter.getItemCount() > 1) {
            int itemCount = uploadPhotoAdapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                String photo = (String) uploadPhotoAdapter.getItem(i);
                if (!TextUtils.isEmpty(photo)) {
                    request.add(String.format(getString(R.string.key_format_update_photo), i), new FileBinary(new File(photo)));
                }
            }
        }

        // The response is handled by NewDataUploadCallback, which is given this activity.
        RequestHelper.execute(this, request, new NewDataUploadCallback(this));
    }


    /**
     * Builds a fresh bottom popup with a background click that closes it, a camera option and a
     * photo option, and stores it in popupWindow.
     */
    public void initPhotoPopup() {
        popupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindow_leave, null);
        popupLayout = (LinearLayout) view.findViewById(R.id.ll_popup);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        LinearLayout camera = (LinearLayout) view.findViewById(R.id.item_popupwindows_camera);
        LinearLayout Photo = (LinearLayout) view.findViewById(R.id.item_popupwindows_Photo);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This option opens no camera. It closes the popup and starts a location fix,
                // which goes to submitSign because uploadRequested was just reset.
                popupWindow.dismiss();

                Log.e("tag", "addressNoPhoto:" + address);
                locationClient.start();
            }
        });

        Photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                //判断是否已选择照片
                int itemCount = uploadPhotoAdapter.getItemCount() - 1;
                if (itemCount > 0) {
                    // The adapter was handed uploadPaths via setNewData, so its data is copied
                    // before uploadPaths is cleared. This keeps the photos from being lost if both
                    // refer to the same list.
                    List<String> selected = new ArrayList<>((List<String>) uploadPhotoAdapter.getData());
                    uploadPaths.clear();
                    for (String photo : selected) {
                        if (!TextUtils.isEmpty(photo))
                            uploadPaths.add(photo);
                    }
                    // The null add slot goes back at the end, then location starts and leads to
                    // submitSign.
                    uploadPaths.add(null);
                    locationClient.start();
                } else {
                    // With no photos picked yet, the picker opens first instead of submitting.
                    openBoxingPicker();
                }
            }
        });
    }

    public void initUploadAdapter() {
        recyclerView_photo_shangchuan.setLayoutManager(new GridLayoutManager(this, 3));
        uploadPhotoAdapter = new LeavePhotoAdapterCompact(this);
        uploadPhotoAdapter.setDeletable(true);
        // Starts with only the add slot; picked photos are inserted before it.
        uploadPaths.add(null);
        uploadPhotoAdapter.setNewData(uploadPaths);
        uploadPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                uploadRequested = false;
                String path = (String) uploadPhotoAdapter.getItem(position);
                if (path == null) {
                    // Tapping the add slot opens the picker, and its result arrives in
                    // onActivityResult with code 1.
                    openBoxingPicker();
                } else {
                    // Unlike photoAdapter, a tapped photo here is removed outright, so the add
                    // slot stays last.
                    uploadPhotoAdapter.remove(position);
                    uploadPhotoAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView_photo_shangchuan.setAdapter(uploadPhotoAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns without changes.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            ImageMedia media = (ImageMedia) Boxing.getResult(data).get(0);
            // EXIF data is stripped only when compression succeeded. The dimension check runs
            // either way and rejects images whose size cannot be read.
            if (media.compress(new ImageCompressor(this))) {
                media.removeExif();
            }
            if (media.getHeight() <= 0 || media.getWidth() <= 0) {
                Toast.makeText(this, "该图片已损坏", Toast.LENGTH_SHORT).show();
                return;
            }
            String compassPath = media.getThumbnailPath();
            // Inserts just before the trailing add slot. For example, [a, null] has a count of 2,
            // so the new path goes to index 1, giving [a, new, null].
            uploadPhotoAdapter.addData(uploadPhotoAdapter.getItemCount() - 1, compassPath);
            uploadPhotoAdapter.notifyDataSetChanged();
        }
    }

    public void notifyAddressReady() {
        // The location listener can be called off the main thread, and both submit methods change
        // views, so dispatch happens on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (uploadRequested) {
                    submitTeacherLeave();

                } else {
                    submitSign();
                }
            }
        });
    }


    //提交销假
    public void submitTeacherLeave() {
        // Sends only leave_id and over_address, without photos. The quiet execute variant reports
        // through NewDataCancelCallback.
        loadingView.setVisibility(View.VISIBLE);
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.campus-service.example/Client/Leave/sendTeacherLeave.html", RequestMethod.POST, Map.class);
        request.add("leave_id", ToastUtils.formatNumber(((Double) leaveDetail.get("leave_id")).doubleValue(), "0"));
        request.add("over_address", address);

        RequestHelper.executeQuiet(this, request, new NewDataCancelCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Unregisters and stops the client so no fix is delivered to a destroyed activity.
        locationClient.unRegisterLocationListener(locationReceiver);
        locationClient.stop();
        super.onDestroy();
    }

    @Override
    protected String title() {
        // Page title shown by BaseActivity.
        return "请假详情";
    }
}
