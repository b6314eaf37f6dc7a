/*
 * Shows one leave record fetched from the server and lets the user end the leave by attaching
 * photos and sending their current address. loadDetail posts the request and hands this fragment
 * to HerDataCallback. fillData turns the parsed map held in data into the visible sections, so
 * data must be set before fillData runs. Tapping tv_xiaojia starts the Baidu location client;
 * LocationReceiver stores the address in location and then calls submitLeave, which sends
 * leave_id, that address and the picked photos. Photos come from the Boxing picker through
 * openBoxing and onActivityResult, which share photoAdapter and request code 1.
 */
package com.welreza.ischool.homepage.leave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.ImageCompressor;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.netease.nim.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.FullyLinearLayoutManager;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.homepage.leave.apply.LeavePhotoAdapter;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaveHerFrament extends Fragment {

    @BindView(R.id.recyclerView_photo_leave)
    RecyclerView recyclerView_photo_leave;
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerView_photo;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_xiaojia)
    TextView tv_xiaojia;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_leave_type)
    TextView tv_leave_type;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.tv_leave_time)
    TextView tv_leave_time;
    @BindView(R.id.tv_length)
    TextView tv_length;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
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
    /**
     * Holds the photos the user adds to end the leave; the other three adapters only display lists
     * that came from the server.
     */
    LeavePhotoAdapter photoAdapter;
    LeaveHerPhotoAdapter leavePhotoAdapter;
    LeaveSignPhotoAdapter signAdapter;
    LeaveHerPhotoAdapter overPhotoAdapter;
    @BindView(R.id.tv_over_address)
    TextView tv_over_address;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    /**
     * Created in onViewCreated and stopped in onDestroyView; it is only started by a tv_xiaojia
     * click.
     */
    LocationClient locationClient = null;
    LocationReceiver locationReceiver;
    BoxingConfig boxingConfig;
    /**
     * Backing list for photoAdapter. fillData appends a single trailing null entry;
     * onActivityResult inserts picked photos ahead of it, and submitLeave skips it.
     */
    List<String> photoPaths = new ArrayList<>();
    List<String> leavePhotos = new ArrayList<>();
    List<String> overPhotos = new ArrayList<>();
    Unbinder unbinder;
    Map data;
    /**
     * Address text built by LocationReceiver and sent as over_address by submitLeave.
     */
    String location;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_her, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Single-image mode is why onActivityResult reads only the first result.
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needGif();
        // The request is sent before the location client exists; only a tv_xiaojia click touches
        // the client.
        loadDetail();
        locationClient = new LocationClient(getActivity());
        initLocation();
        locationReceiver = new LocationReceiver();
        locationClient.registerLocationListener(locationReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the client and detaches the listener, so no location result reaches a fragment
        // whose views are being torn down.
        locationClient.stop();
        locationClient.unRegisterLocationListener(locationReceiver);
    }

    @OnClick({R.id.tv_xiaojia, R.id.relativeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaojia:
                // Loading stays visible until LocationReceiver either reports a failure or hands
                // off to submitLeave.
                loadingView.setVisibility(View.VISIBLE);
                locationClient.start();    // 获取地址
                break;
            case R.id.relativeLayout:
                // Swaps this layout for the detail scroll view and the tv_xiaojia button, then
                // fetches the record again.
                relativeLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                tv_xiaojia.setVisibility(View.VISIBLE);
                loadDetail();
                break;
        }
    }

    /**
     * 填充数据
     */
    final void fillData() {
        // An absent or empty leave_photo list hides its section. tv_leave_time is filled only when
        // there are leave photos.
        leavePhotos = (List) data.get("leave_photo");
        if (leavePhotos == null) {
            linearLayout.setVisibility(View.GONE);
        } else if (leavePhotos.size() > 0) {
            recyclerView_photo_leave.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            leavePhotoAdapter = new LeaveHerPhotoAdapter(getActivity(), leavePhotos);
            recyclerView_photo_leave.setAdapter(leavePhotoAdapter);
            tv_leave_time.setText("" + data.get("send_time").toString());
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        // sign_info and over_photo are sized directly, so the response must carry both lists.
        // approve_sign, approve_stamp and the text fields likewise need non-null values, because
        // toString is called on each of them.
        List signs = (List) data.get("sign_info");
        if (signs.size() > 0) {
            linearLayout_sign.setVisibility(View.VISIBLE);
            recyclerView_sign.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
            signAdapter = new LeaveSignPhotoAdapter(getActivity(), signs);
            recyclerView_sign.setAdapter(signAdapter);
        } else {
            linearLayout_sign.setVisibility(View.GONE);
        }
        overPhotos = (List) data.get("over_photo");
        if (overPhotos.size() > 0) {
            line_over_photo.setVisibility(View.VISIBLE);
            recyclerView_over_photo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            overPhotoAdapter = new LeaveHerPhotoAdapter(getActivity(), overPhotos);
            recyclerView_over_photo.setAdapter(overPhotoAdapter);
            tv_over_address.setText(data.get("over_address").toString());
        } else {
            line_over_photo.setVisibility(View.GONE);
        }
        // An empty value skips loading, leaving the image view as inflated.
        if (!TextUtils.isEmpty(data.get("approve_sign").toString())) {
            String path = data.get("approve_sign").toString();
            ImageLoader.getInstance().displayImage(path, imgApproveSign);
        }

        if (!TextUtils.isEmpty(data.get("approve_stamp").toString())) {
            String path = data.get("approve_stamp").toString();
            ImageLoader.getInstance().displayImage(path, imgApproveStamp);
        }

        recyclerView_photo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        photoAdapter = new LeavePhotoAdapter(getActivity());
        photoAdapter.setDeletable(true);
        // photoPaths survives between calls, so this check keeps one null placeholder when
        // fillData runs again after a reload.
        if (!photoPaths.contains(null)) {
            photoPaths.add(null);
        }
        photoAdapter.setNewData(photoPaths);
        photoAdapter.setOnItemClickListener(new HerItemClickListener(this));
        recyclerView_photo.setAdapter(photoAdapter);

        tv_leave_type.setText("" + data.get("leave_type").toString());
        start_time.setText("" + data.get("start_time").toString());
        end_time.setText("" + data.get("end_time").toString());
        reason.setText("" + data.get("reason").toString());
        tv_length.setText("" + data.get("duration").toString());
        // Gson parses untyped JSON numbers into Double, so status is cast to Double before its int
        // value picks the label. An unknown code leaves tv_state unchanged.
        switch (((Double) data.get("status")).intValue()) {
            case 0:
                tv_state.setText("待批准");
                break;
            case 1:
                tv_state.setText("已批准");
                break;
            case 2:
                tv_state.setText("未批准");
                break;
            case 3:
                tv_state.setText("已销假");
                break;
            case 4:
                tv_state.setText("待销假");
                break;
            default:
                break;
        }
        // duration counts hours. The quotient by 24 is shown as days and the remainder as hours,
        // replacing the raw text set above. For example, 50 gives 2 and 2, shown as "2天零2个小时"; 48
        // gives "2天"; and 5 gives "5小时".
        int time = ((Double) data.get("duration")).intValue();
        int hours;
        int minutes;
        hours = time / 24;
        minutes = time % 24;
        if (hours == 0) {
            tv_length.setText(minutes + "小时");
        } else {
            if (minutes == 0) {
                tv_length.setText(hours + "天");
            } else {
                tv_length.setText(hours + "天零" + minutes + "个小时");
            }
        }
    }

    /**
     * Opens the Boxing picker with request code 1, which is the code onActivityResult checks
     * before reading the result.
     */
    final void openBoxing() {
        Boxing boxing = Boxing.of(boxingConfig);
        boxing.withIntent(getActivity(), BoxingActivity.class).start(this, 1);
    }

    /**
     * Requests a high-accuracy bd09ll location with an address and a location description;
     * LocationReceiver joins the two into location.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("bd09ll");//设置返回经纬度坐标类型
        option.setScanSpan(0);//设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setOpenGps(true);//设置是否使用gps
        option.setLocationNotify(true);//设置是否当GPS有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true);//设置是否需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);//设置是否需要过滤GPS仿真结果
        locationClient.setLocOption(option);
    }

    /**
     * Only request code 1 with RESULT_OK is handled. EXIF data is removed only when compression
     * succeeds. The thumbnail path is then inserted at getItemCount() - 1, which keeps the null
     * placeholder last when the count equals the size of photoPaths; for example, [a, null]
     * becomes [a, b, null].
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            List medias = Boxing.getResult(data);
            ImageMedia media = (ImageMedia) medias.get(0);
            if (media.compress(new ImageCompressor(getActivity()))) {
                media.removeExif();
            }
            String path = media.getThumbnailPath();
            photoAdapter.addData(photoAdapter.getItemCount() - 1, path);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows loading and posts the detail request with no parameters; HerDataCallback receives this
     * fragment so it can handle the response.
     */
    public void loadDetail() {
        loadingView.setVisibility(View.VISIBLE);
        final GsonRequest request = new GsonRequest<>("https://app.campus.example/Client/Leave/getBackLeave.html",
                RequestMethod.POST, Map.class);
        RequestHelper.executeQuiet(getActivity(), request, new HerDataCallback(this));
    }

    /**
     * Java turns a null string into the text "null", so "nullnull" means both the address and the
     * description were missing. On failure, loading is hidden and the client is left running. On
     * success, the client is stopped before submitLeave, so later results don't send a second
     * request.
     */
    private class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            location = bdLocation.getAddrStr() + bdLocation.getLocationDescribe();
            if (TextUtils.isEmpty(location) || location.contains("nullnull")) {
                ToastUtils.showToast(getActivity(), "请检查是否授予了定位权限.");
                loadingView.setVisibility(View.GONE);
            } else {
                locationClient.stop();
                submitLeave();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }

    }

    /**
     * The id is a Double in the Gson map, so it goes through formatNumber with pattern "0" instead
     * of toString. Each non-empty photoAdapter item becomes a file part keyed by
     * key_format_update_photo and its index; for example, [a, b, null] gives parts 0 and 1. A
     * count of 1 means only the placeholder is present, so no files are added.
     */
    public void submitLeave() {
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("https://app.campus.example/Client/Leave/sendTeacherLeave.html",
                RequestMethod.POST, Map.class);
        request.add("leave_id", ToastUtils.formatNumber(((Double) data.get("leave_id")).doubleValue(), "0"));
        request.add("over_address", location);
        if (photoAdapter.getItemCount() > 1) {
            int n = photoAdapter.getItemCount();
            for (int i = 0; i < n; i++) {
                String media = (String) photoAdapter.getItem(i);
                if (TextUtils.isEmpty(media)) continue;
                request.add(String.format(getString(R.string.key_format_update_photo), i), new FileBinary(new File(media)));
            }
        }
        RequestHelper.executeQuiet(getActivity(), request, new CancelLeaveCallback(this));
    }
}
