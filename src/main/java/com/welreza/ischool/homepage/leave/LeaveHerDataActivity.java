/*
 * Shows one leave record, passed in as a map through the intent, and lets the user attach photos
 * and finish the leave from the current location. bindLeaveDetail runs once from onCreate and
 * chooses which sections to show from the map's lists and strings. Both action buttons start a
 * one-shot location request. LocationReceiver stores the resulting text in the shared address
 * field and returns control through onAddressReady. submitSignLeave and submitTeacherLeave read
 * that address when they build their POST requests. Photos picked through the Boxing picker come
 * back in onActivityResult and join photoAdapter's list, which submitSignLeave uploads.
 */
package com.welreza.ischool.homepage.leave;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.netease.nim.R;
import com.netease.nim.databinding.ActivityLeaveHerDetailBinding;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.homepage.leave.apply.LeavePhotoAdapter;
import com.welreza.ischool.util.qrcode.QrCodeEncoder;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//跳转销假的请假
public class LeaveHerDataActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_xiaojia)
    TextView tvXiaojia;
    @BindView(R.id.recyclerView_photo_leave)
    RecyclerView recyclerView_photo_leave;
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerView_photo;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.linearLayout_leave)
    LinearLayout linearLayout_leave;
    ActivityLeaveHerDetailBinding binding;
    @BindView(R.id.linearLayout_gaizhang)
    LinearLayout linearLayout_gaizhang;
    @BindView(R.id.tv_lenght)
    TextView tv_lenght;
    @BindView(R.id.linearLayout_shichang)
    LinearLayout linearLayout_shichang;
    @BindView(R.id.img_approve_sign)
    ImageView imgApproveSign;
    @BindView(R.id.img_approve_stamp)
    ImageView imgApproveStamp;
    @BindView(R.id.recyclerView_sign)
    RecyclerView recyclerView_sign;
    @BindView(R.id.linearLayout_sign)
    LinearLayout linearLayout_sign;
    @BindView(R.id.line_over_photo)
    LinearLayout line_over_photo;
    @BindView(R.id.recyclerView_over_photo)
    RecyclerView recyclerView_over_photo;
    @BindView(R.id.ly_tv_xiaojia)
    LinearLayout ly_tv_xiaojia;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.tv_over_address)
    TextView tv_over_address;
    @BindView(R.id.ly_reject)
    LinearLayout ly_reject;
    @BindView(R.id.recyclerView_reject)
    RecyclerView recyclerView_reject;


    /**
     * Editable photo grid for this screen, seeded from photoPaths with one null entry that always
     * stays last.
     */
    LeavePhotoAdapter photoAdapter;
    List<String> photoPaths = new ArrayList<>();
    LeavePhotoAdapter leavePhotoAdapter;
    LeaveSignPhotoAdapter signAdapter;
    LeaveHerPhotoAdapter overPhotoAdapter;
    RejectReasonAdapter rejectAdapter;

    /**
     * Record taken from the intent extra; numeric fields such as status, duration and leave_id are
     * cast to Double when read.
     */
    Map<String, Object> leaveDetail;
    /**
     * Single-image mode with GIFs allowed, so onActivityResult only ever reads the first result.
     */
    BoxingConfig boxingConfig;


    /**
     * Created in onCreate, started by the two action buttons, and stopped after each fix and again
     * in onDestroy.
     */
    LocationClient locationClient = null;
    LocationReceiver locationReceiver = new LocationReceiver();
    /**
     * Address text written by LocationReceiver; stays null until the first fix arrives.
     */
    String address;
    List<Map> refuseList;


    /**
     * The map is put into the intent as a Serializable, so the cast throws if the caller passes a
     * map type that does not implement it.
     */
    public static void start(Context context, Map<String, Object> map) {
        Intent starter = new Intent(context, LeaveHerDataActivity.class);
        starter.putExtra("leaveDetail", (Serializable) map);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needGif();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leave_her_detail);
        ButterKnife.bind(this);
        // The activity must be opened through start(); without the extra this is null and the
        // toString on the next line throws.
        leaveDetail = (Map<String, Object>) getIntent().getSerializableExtra("leaveDetail");
        Log.e("tag", "leaveMap:" + leaveDetail.toString());
        // The data-binding layout gets the same map, so its expressions read the same fields as
        // the code below.
        binding.setLeaveDetail(leaveDetail);
        locationClient = new LocationClient(this); //声明LocationClient类
        // Options are set before the listener is registered and before any start() call, so every
        // request uses them.
        configureLocation();
        locationClient.registerLocationListener(locationReceiver);
        bindLeaveDetail();
    }

    private void bindLeaveDetail() {
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.mine_qrcode_white);
        // A null or empty leave_photo list hides the original-photo section; otherwise the photos
        // fill a three-column grid.
        List<String> leavePhotos = (List<String>) leaveDetail.get("leave_photo");
        if (leavePhotos == null) {
            linearLayout_leave.setVisibility(View.GONE);
        } else if (leavePhotos.size() > 0) {
            recyclerView_photo_leave.setLayoutManager(new GridLayoutManager(this, 3));
            leavePhotoAdapter = new LeavePhotoAdapter(this);
            leavePhotoAdapter.setNewData(leavePhotos);
            leavePhotoAdapter.setOnItemClickListener(new LeaveHerDataItemClickListener2(this));
            recyclerView_photo_leave.setAdapter(leavePhotoAdapter);
        } else {
            linearLayout_leave.setVisibility(View.GONE);
        }
        // sign_info follows the same rule: null or empty hides the section, and entries fill a
        // single-column list.
        List<Map> sign = (List<Map>) leaveDetail.get("sign_info");
        if (sign == null) {
            linearLayout_sign.setVisibility(View.GONE);
        } else if (sign.size() > 0) {
            linearLayout_sign.setVisibility(View.VISIBLE);
            recyclerView_sign.setLayoutManager(new LinearLayoutManager(this));
            signAdapter = new LeaveSignPhotoAdapter(this, (List) sign);
            recyclerView_sign.setAdapter(signAdapter);
        } else {
            linearLayout_sign.setVisibility(View.GONE);
        }

        // The completion photos section is shown only when over_photo has at least one entry.
        List<Map> overPhoto = (List<Map>) leaveDetail.get("over_photo");
        if (overPhoto.size() > 0) {
            line_over_photo.setVisibility(View.VISIBLE);
            recyclerView_over_photo.setLayoutManager(new GridLayoutManager(this, 3));
            overPhotoAdapter = new LeaveHerPhotoAdapter(this, (List) overPhoto);
            recyclerView_over_photo.setAdapter(overPhotoAdapter);
        } else {
            line_over_photo.setVisibility(View.GONE);
        }
        // The completion address line is shown only when the value is neither null nor the empty
        // string.
        if (leaveDetail.get("over_address") != null && !"".equals(leaveDetail.get("over_address"))) {
            tv_over_address.setVisibility(View.VISIBLE);
        } else {
            tv_over_address.setVisibility(View.GONE);
        }

        // The sign-and-stamp block is hidden only when both strings are empty; each non-empty one
        // is loaded as an image URI into its own view.
        if (TextUtils.isEmpty(leaveDetail.get("approve_sign").toString()) && TextUtils.isEmpty(leaveDetail.get("approve_stamp").toString())) {
            linearLayout_gaizhang.setVisibility(View.GONE);
        } else {
            linearLayout_gaizhang.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(leaveDetail.get("approve_sign").toString())) {
                String benLeiApproveSign = leaveDetail.get("approve_sign").toString();
                ImageLoader.getInstance().displayImage(benLeiApproveSign, imgApproveSign);
            }
            if (!TextUtils.isEmpty(leaveDetail.get("approve_stamp").toString())) {
                String benLeiApproveSign = leaveDetail.get("approve_stamp").toString();
                ImageLoader.getInstance().displayImage(benLeiApproveSign, imgApproveStamp);
            }
        }

        // duration holds whole hours, truncated from a Double; for example, 50 becomes day 2, hour
        // 2 and shows 2天零2个小时, 48 shows 2天, and 5 shows 5小时.
        if (TextUtils.isEmpty(leaveDetail.get("duration").toString())) {
            linearLayout_shichang.setVisibility(View.GONE);
        } else {
            int duration = ((Double) leaveDetail.get("duration")).intValue();
            int day = duration / 24;
            int hour = duration % 24;
            if (day == 0) {
                tv_lenght.setText(hour + "小时");
            } else if (hour == 0) {
                tv_lenght.setText(day + "天");
            } else {
                tv_lenght.setText(day + "天零" + hour + "个小时");
            }
        }

        // Status codes 0 to 4 map to fixed labels; any other value leaves tv_state with its layout
        // text.
        int state = ((Double) leaveDetail.get("status")).intValue();
        switch (state) {
            case 0://待批准
                tv_state.setText("待批准");
                break;
            case 1://已批准
                tv_state.setText("已批准");
                break;
            case 2:// 未批准
                tv_state.setText("未批准");
                break;
            case 3:// 已销假
                tv_state.setText("已销假");
                break;
            case 4:// 待销假
                tv_state.setText("待销假");
                break;
            default:
                break;
        }

        // 照片
        recyclerView_photo.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new LeavePhotoAdapter(this);
        photoAdapter.setDeletable(true);
        // This null slot sits at the end of the list; picks are inserted ahead of it, and
        // submitSignLeave skips empty entries, so an item count of 1 means no photos were added.
        photoPaths.add(null);
        photoAdapter.setNewData(photoPaths);
        photoAdapter.setOnItemClickListener(new LeaveHerDataAddClickListener(this));
        recyclerView_photo.setAdapter(photoAdapter);
        // The reject-reason list is filled only when refuse_list has entries; otherwise ly_reject
        // keeps its layout visibility.
        refuseList = (List<Map>) leaveDetail.get("refuse_list");
        if (refuseList.size() > 0) {
            ly_reject.setVisibility(View.VISIBLE);
            recyclerView_reject.setLayoutManager(new GridLayoutManager(this, 1));
            rejectAdapter = new RejectReasonAdapter(this, refuseList);
            recyclerView_reject.setAdapter(rejectAdapter);
        }
        // Scrolls back to the top once the lists are filled, so the page opens at its header.
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * With a scan span of 0 and the stop() in onReceiveLocation, each button press produces a
     * single fix.
     */
    private void configureLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        option.setScanSpan(0);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setLocationNotify(true);//可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认不杀死
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        locationClient.setLocOption(option);
    }

    /**
     * Both action buttons set uploadClicked before starting location, so the flag is already set
     * when onAddressReady runs on the fix.
     */
    @OnClick({R.id.iv_back, R.id.tv_xiaojia, R.id.iv_right,R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_upload://照片退车
                uploadClicked = true;
                locationClient.start();
                break;
            case R.id.tv_xiaojia://销假
                uploadClicked = false;
                locationClient.start();//开始定位
                break;
            case R.id.iv_right://二维码
                View popupView = LayoutInflater.from(this).inflate(R.layout.leave_qrcode_pop, null);
                ImageView imageView = (ImageView) popupView.findViewById(R.id.iv_qrcord_photo);
                // The QR payload is a fixed prefix plus the leave_id value's toString, drawn at
                // 800 by 800 pixels.
                Bitmap bitmap = QrCodeEncoder.encode("QXJ" + leaveDetail.get("leave_id").toString(), 800, 800);
                imageView.setImageBitmap(bitmap);
                // Full-screen, focusable popup; the popup itself is handed to the touch
                // interceptor and to the click listener below.
                final PopupWindow pop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                pop.setTouchable(true);
                pop.setTouchInterceptor(new LeaveHerDataTouchListener(this));
                pop.setBackgroundDrawable(getResources().getDrawable(R.mipmap.qr_bg));
                // Above KitKat the popup drops down from the tapped button with a 35-pixel offset;
                // otherwise it is centred in the window.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                    pop.showAsDropDown(view, 0, 35, Gravity.CENTER);
                else
                    pop.showAtLocation(view, Gravity.CENTER, 0, 35);

                popupView.setOnClickListener(new DismissPopupListener(this, pop));
                break;
        }
    }

    /**
     * Shows the loading view, then posts the leave id, the located address as sign_address, and
     * each picked photo as a file part.
     */
    final void submitSignLeave() {
        loadingView.setVisibility(View.VISIBLE);
        Request<Map> request = new GsonRequest<>("https://app.campus.example/Client/Leave/signLeave.html", RequestMethod.POST, Map.class);

        // leave_id arrives as a Double and is formatted with the pattern "0" before it is sent.
        request.add("leave_id", ToastUtils.formatNumber((double) leaveDetail.get("leave_id"), "0"));
        request.add("sign_address", address);
        // More than one item means at least one real photo besides the trailing null slot.
        if (photoAdapter.getItemCount() > 1) {
            int len = photoAdapter.getItemCount();
            for (int i = 0; i < len; i++) {
                String photo = (String) photoAdapter.getItem(i);
                if (!TextUtils.isEmpty(photo)) {
                    // Each key is built from the string resource with the item's grid index; for
                    // items [a, b, null], a uses index 0, b uses index 1, and the null slot is
                    // skipped.
                    request.add(String.format(getString(R.string.key_format_update_photo), i), new FileBinary(new File(photo)));
                }
            }
        }
        RequestHelper.execute(this, request, new LeaveSubmitCallback(this));
    }

    final void openImagePicker() {
        // Request code 1 is the code onActivityResult checks for.
        Boxing.of(boxingConfig).withIntent(this, BoxingActivity.class).start(this, 1);
    }

    /**
     * Sends only the leave id and the located address, under over_address, with no photos, through
     * RequestHelper.executeQuiet.
     */
    public void submitTeacherLeave() {
        loadingView.setVisibility(View.VISIBLE);
        Request<Map> request = new GsonRequest<>("https://app.campus.example/Client/Leave/sendTeacherLeave.html", RequestMethod.POST, Map.class);
        request.add("leave_id", ToastUtils.formatNumber((double) leaveDetail.get("leave_id"), "0"));
        request.add("over_address", address);
        RequestHelper.executeQuiet(this, request, new LeaveUploadCallback(this));
    }


    /**
     * Receives the fix started by either action button.
     */
    private class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The address is the formatted address string followed by the location description;
            // location stops after the first result.
            address = bdLocation.getAddrStr() + bdLocation.getLocationDescribe();
            locationClient.stop();
            Log.e("tag", "address:" + address);
            onAddressReady();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    /**
     * runOnUiThread makes the follow-up work run on the UI thread, whichever thread delivered the
     * fix.
     */
    public void onAddressReady() {
        runOnUiThread(new LeaveSubmitRunnable(this));
    }

    /**
     * true after tv_upload, false after tv_xiaojia; each press sets it just before location
     * starts.
     */
    boolean uploadClicked = false;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The picker runs in single-image mode, so the result list is read at index 0
                // only.
                ImageMedia media = (ImageMedia) Boxing.getResult(data).get(0);
                // EXIF data is removed only when compression succeeds.
                if (media.compress(new com.bilibili.boxing.utils.ImageCompressor(this))) {
                    media.removeExif();
                }

                // An image reporting zero width or height is treated as broken and only triggers a
                // toast.
                if (media.getHeight() > 0 && media.getWidth() > 0) {
                    String path = media.getThumbnailPath();
                    // Inserts at count minus 1, just ahead of the trailing null slot; for [a,
                    // null] the new path lands at index 1.
                    photoAdapter.addData(photoAdapter.getItemCount() - 1, path);
                    photoAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, "该图片已损坏", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before stopping, so a late fix is not delivered after the
        // screen is torn down.
        locationClient.unRegisterLocationListener(locationReceiver);
        locationClient.stop();
        super.onDestroy();
    }

    @Override
    protected String title() {
        // Title that BaseActivity requests for this screen.
        return "销假详情";
    }
}
