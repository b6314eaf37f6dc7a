/*
 * Lists sign entries and drives the student sign-in flow. getView binds each row's type and start
 * time, and in mode 2 it also shows a sign-in or sign-out button. A button tap records
 * selectedPosition and starts the location client built in the constructor. LocationReceiver takes
 * the fix, stops the client, and, if an address was resolved, posts the entry's sign_in_id, the
 * address and the coordinates to the sign-in endpoint. SignInCallback handles the reply.
 */
package com.welreza.ischool.homepage.sign;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.bean.SignDetails;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SignListAdapter extends BaseAdapter {
    List<SignDetails> signDetailsList = new ArrayList<>();
    Context context;
    /**
     * Written by SignButtonClickListener2 and read in onReceiveLocation to choose the entry to
     * sign.
     */
    int selectedPosition;
    /**
     * Street address plus location description from the most recent fix.
     */
    String address;
    private SignDetails selectedDetail;
    /**
     * Configured in the constructor, started on each button tap, and stopped as soon as a fix
     * arrives.
     */
    LocationClient locationClient = null;
    /**
     * 0 and 1 hide the row button and 2 shows it; any other value leaves the button's visibility
     * as it was in the inflated or recycled row.
     */
    private int mode = -1;
    SignNewActivity activity = new SignNewActivity();

    public SignListAdapter(List<SignDetails> signDetails, Context context, int mode) {
        // Keeps the caller's list reference rather than copying it, so the adapter sees the
        // caller's later changes.
        this.signDetailsList = signDetails;
        this.context = context;
        this.mode = mode;
        locationClient = new LocationClient(context);
        this.initLocationOption();
        // One receiver handles every fix for this adapter and reads selectedPosition at the moment
        // each fix arrives.
        locationClient.registerLocationListener(new LocationReceiver());
    }


    private void initLocationOption() {
        //定义一个option对象

        LocationClientOption locationOption = new LocationClientOption();

        //控制位置更新方式

        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //选择坐标类型

        locationOption.setCoorType("bd09ll");

        // A scan span of 0 asks the Baidu client for one fix per start instead of periodic
        // updates.
        locationOption.setScanSpan(0);
        // Address and location description must be requested because onReceiveLocation joins
        // getAddrStr and getLocationDescribe into the submitted positioning text.
        locationOption.setIsNeedAddress(true);
        locationOption.setOpenGps(true);
        locationOption.setLocationNotify(true);
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setIsNeedLocationPoiList(true);

        locationOption.setIgnoreKillProcess(false);
        locationOption.SetIgnoreCacheException(false);
        locationOption.setEnableSimulateGps(false);
        locationClient.setLocOption(locationOption);
    }

    @Override
    public int getCount() {
        return signDetailsList.size();
    }

    @Override
    public Object getItem(int position) {
        return signDetailsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Only a new row is inflated and gets its child views looked up; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_list_details, null);
            holder = new ViewHolder();
            holder.signTypeText = (TextView) convertView.findViewById(R.id.tvSignTypeName);
            holder.itemLayout = (AutoRelativeLayout) convertView.findViewById(R.id.arlItemLayout);
            holder.signTimeText = (TextView) convertView.findViewById(R.id.tvSignTime);
            holder.signButton = (Button) convertView.findViewById(R.id.btnSignIn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mode == 0) {
            holder.signButton.setVisibility(View.GONE);
        } else if (mode == 1) {
            holder.signButton.setVisibility(View.GONE);
        } else if (mode == 2) {
            // A null out_start labels the button 签到 (sign in); any other value labels it 签退 (sign
            // out).
            if (signDetailsList.get(position).getOut_start() == null) {
                holder.signButton.setText("签到");
            } else {
                holder.signButton.setText("签退");
            }
            holder.signButton.setVisibility(View.VISIBLE);
            // A fresh listener is attached on each bind so the click carries this row's current
            // position.
            holder.signButton.setOnClickListener(new SignButtonClickListener2(this,position));
        }

        if (signDetailsList.get(position) != null) {
            holder.signTypeText.setText(signDetailsList.get(position).getSign_type());
            // start_time is treated as Unix seconds and multiplied by 1000 to get milliseconds, so
            // 1700000000 becomes 1700000000000; a non-numeric value throws NumberFormatException.
            Long startTime = Long.parseLong(signDetailsList.get(position).getStart_time()) * 1000;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String signTime = simpleDateFormat.format(startTime);
            holder.signTimeText.setText(signTime);
        }
        holder.itemLayout.setOnClickListener(new SignItemClickListener2(this,position));
        return convertView;
    }

    class ViewHolder {
        TextView signTypeText, signTimeText;
        AutoRelativeLayout itemLayout;
        Button signButton;
    }

    /**
     * Extends BaseActivity, so it has to implement title(), which here returns null; its adapter
     * field gives SignInCallback access to the outer adapter.
     */
    class LocationReceiver extends BaseActivity implements BDLocationListener {
        // 外部适配器，供签到回调使用
        final SignListAdapter adapter = SignListAdapter.this;

        private LocationReceiver() {
        }

        @Override
        protected String title() {
            return null;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Java string concatenation turns a null part into "null", so a fix with neither
            // address nor description gives "nullnull", which the check below treats as no
            // location.
            SignListAdapter.this.address = location.getAddrStr() + location.getLocationDescribe();
            // The client is stopped before validation, so after a failed fix the user has to tap
            // again to retry.
            SignListAdapter.this.locationClient.stop();


            long currentTime = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            String date = simpleDateFormat.format(new Date(currentTime));

            if (TextUtils.isEmpty(SignListAdapter.this.address) || SignListAdapter.this.address.contains("nullnull")) {
                ToastUtils.showToast(SignListAdapter.this.context, "请检查是否授予了定位权限.");
                return;
            } else {
                com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("https://app.campus.example/Client/SignIn/studentSignIn.html", Map.class);
                // The entry is looked up when the fix arrives, so it follows the latest tap's
                // selectedPosition.
                SignListAdapter.this.selectedDetail = SignListAdapter.this.signDetailsList.get(SignListAdapter.this.selectedPosition);
                request.add("sign_in_id", SignListAdapter.this.selectedDetail.getSign_in_id());
                request.add("positioning", SignListAdapter.this.address);
                // These are bd09ll coordinates, the coordinate type set in initLocationOption.
                request.add("lat_sign", String.valueOf(location.getLatitude()));
                request.add("lng_sign", String.valueOf(location.getLongitude()));
                // Passing this receiver lets SignInCallback reach the adapter's context and
                // activity.
                RequestHelper.execute(SignListAdapter.this.context, request, new SignInCallback(this));
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }
}
