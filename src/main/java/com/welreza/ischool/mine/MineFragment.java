/*
 * Shows the signed-in user's profile screen with cached name, signature and avatar, and routes
 * taps to other screens or a QR-code popup. onCreateView inflates the layout and binds views.
 * onViewCreated then sets up the live badge, fills the views from the user info stored in
 * UserPrefs, starts a background user-info request, and subscribes to the RxBus event stream. The
 * userInfo map loaded there is later read again by showQrCodePopup. onDestroyView releases the
 * view bindings and ends the RxBus subscription that onViewCreated opened, so the two calls pair
 * up for each view.
 */
package com.welreza.ischool.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.event.BoolEvent;
import com.welreza.ischool.live.mylive.MyLiveActivity;
import com.welreza.ischool.mine.mycollect.MyCollectActivity;
import com.welreza.ischool.mine.mytrends.MyTrendsActivity;
import com.welreza.ischool.mine.party.PartyActivity;
import com.welreza.ischool.mine.setting.SettingActivity;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.util.qrcode.QrCodeEncoder;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

public class MineFragment extends Fragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_myLive)
    View layoutMyLive;
    @BindView(R.id.tv_autograph)
    TextView tvAutograph;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * Cached user info read from UserPrefs by loadUserInfo; showQrCodePopup reads its nickname and
     * face_img entries, so it must be loaded first.
     */
    Map userInfo;
    /**
     * Badge attached to the my-live row; it is shown or hidden from the stored live flag and
     * hidden when that row is tapped.
     */
    q.rorbin.badgeview.Badge liveBadge;

    ArrayList<String> imageUrls = null;


    /**
     * RxBus subscription opened in observeEvents; it stays active until onDestroyView.
     */
    rx.Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so the root element's layout_* attributes from XML are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_mine, null);

        // Binding must follow inflation so the @BindView fields point into this view before
        // onViewCreated uses them.
        this.unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText("我的");
        // Red badge pinned to the top-start corner of layoutMyLive; the final true makes the 100
        // and 12 offsets dp values.
        liveBadge = new QBadgeView(getActivity()).setBadgeBackgroundColor(Color.RED).setBadgeGravity(Gravity.TOP | Gravity.START)
                .setGravityOffset(100.0f, 12.0f, true)
                .bindTarget(layoutMyLive);
        // Initial badge state comes from the live flag stored in UserPrefs, the same flag that the
        // my-live click clears.
        ResponseHelper.updateBadge(liveBadge, UserPrefs.getInstance(getActivity()).getLive());

        // Cached data is drawn first so the screen is filled immediately; the request then runs
        // through MineFragmentUserInfoCallback, and the event subscription is opened afterwards.
        loadUserInfo();
        requestUserInfo();
        observeEvents();
        // Records a "mine" analytics event with StatService each time the view is created.
        StatService.onEvent(getActivity(), "mine", "我的");
    }

    /**
     * Fills name, signature and avatar from UserPrefs and stores the map in userInfo for later
     * use.
     */
    final void loadUserInfo() {

        userInfo = UserPrefs.getInstance(getContext()).getUserInfo();

        // base_info must be present and be a Map; the sign lookup below dereferences it directly.
        Map base_info = (Map) userInfo.get("base_info");
        // String.valueOf means a missing nickname does not throw here, unlike the face_img entry
        // below.
        tvName.setText(String.valueOf(userInfo.get("nickname")));
        // A non-null sign becomes the signature text; otherwise the text is cleared so any earlier
        // value does not stay on screen.
        if (base_info.get("sign") != null && base_info.get("sign") != "") {
            tvAutograph.setText(base_info.get("sign").toString());
        } else {
            tvAutograph.setText("");
        }

        // Glide shows the placeholder while loading and crops the avatar to a circle with
        // CropCircleTransformation.
        Glide.with(getActivity())
                .load(userInfo.get("face_img"))
                .placeholder(R.mipmap.holder_header)
                .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(getActivity())})
                .into(ivHeader);

        imageUrls = new ArrayList<>();
        // face_img is converted with toString, so the cached map must contain it or this line
        // throws.
        imageUrls.add(userInfo.get("face_img").toString());

        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onResume() {
        // StatService page timing is recorded on resume and closed again in onPause.
        StatService.onResume(getActivity());
        super.onResume();

    }

    @Override
    public void onPause() {
        StatService.onPause(getActivity());
        super.onPause();
    }

    /**
     * One handler serves every id listed here; each branch logs an analytics event and opens its
     * screen, except iv_code, which shows the QR popup.
     */
    @OnClick({R.id.layout_userInfo, R.id.layout_shouchang, R.id.layout_trends, R.id.layout_myLive,
            R.id.layout_modifyPW, R.id.layout_feedback, R.id.layout_service,
            R.id.layout_setting, R.id.iv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_code:
                showQrCodePopup(view);
                break;
            case R.id.layout_userInfo:
                StatService.onEvent(getActivity(), "mine_info", "我的_个人信息");
                ToastUtils.startActivity(getActivity(), InformationActivity.class);
                break;
            case R.id.layout_shouchang:
                StatService.onEvent(getActivity(), "mine_collect", "我的_收藏");
                ToastUtils.startActivity(getActivity(), MyCollectActivity.class);
                break;
            case R.id.layout_trends:
                StatService.onEvent(getActivity(), "mine_dynamics", "我的_动态");
                ToastUtils.startActivity(getActivity(), MyTrendsActivity.class);
                break;
            // Opening my-live also resets the live indicator in three places: the stored flag,
            // this badge, and a BoolEvent(false) posted on RxBus for other subscribers.
            case R.id.layout_myLive:
                StatService.onEvent(getActivity(), "mine_live", "我的_直播");
                ToastUtils.startActivity(getActivity(), MyLiveActivity.class);
                UserPrefs.getInstance(getActivity()).setLive(false);
                ResponseHelper.updateBadge(liveBadge, false);
                RxBus.getInstance().post(new BoolEvent(false));
                break;
            case R.id.layout_modifyPW:
                StatService.onEvent(getActivity(), "mine_changepass", "我的_修改密码");
                ToastUtils.startActivity(getActivity(), ModifyPWActivity.class);
                break;
            case R.id.layout_feedback:
                StatService.onEvent(getActivity(), "mine_feedback", "我的_意见反馈");
                ToastUtils.startActivity(getActivity(), FeedbackActivity.class);
                break;
            case R.id.layout_service:
                StatService.onEvent(getActivity(), "mine_services", "我的_第三方服务");
                ToastUtils.startActivity(getActivity(), PartyActivity.class);
                break;
            case R.id.layout_setting:
                StatService.onEvent(getActivity(), "mine_setting", "我的_设置");
                ToastUtils.startActivity(getActivity(), SettingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-screen popup with the user's avatar, nickname and a QR code of the login
     * account, and places it relative to the tapped view.
     */
    private void showQrCodePopup(View view) {
        View qrCode_pop = LayoutInflater.from(getContext()).inflate(R.layout.mine_qrcode_pop, null);
        ImageView iv_qrcord_photo = (ImageView) qrCode_pop.findViewById(R.id.iv_qrcord_photo);

        RoundedImageView ivFaceImg = (RoundedImageView) qrCode_pop.findViewById(R.id.ivFaceImg);
        RoundedImageView ivBigFace = (RoundedImageView) qrCode_pop.findViewById(R.id.ivBigFace);
        // The large and small avatar views both load the same face_img URL through Universal Image
        // Loader.
        ImageLoader.getInstance().displayImage(userInfo.get("face_img").toString(), ivBigFace);

        TextView tvNickName = (TextView) qrCode_pop.findViewById(R.id.tvNickName);
        tvNickName.setText(userInfo.get("nickname").toString());

        ImageLoader.getInstance().displayImage(userInfo.get("face_img").toString(), ivFaceImg);

        //生成二维码
        Bitmap qrCodeBitmap = QrCodeEncoder.encode("JHY" + UserPrefs.getInstance(getContext()).getLoginAccount(), 600, 600);
        // The bitmap shown here is a 600 by 600 QR code whose text is a fixed prefix followed by
        // the login account from UserPrefs.
        iv_qrcord_photo.setImageBitmap(qrCodeBitmap);
        // The popup fills the screen, and the true argument makes it focusable so it takes input
        // while shown.
        final PopupWindow popupWindow = new PopupWindow(qrCode_pop, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        // Returning false from the interceptor means touches are not consumed there and reach the
        // popup's content normally.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // A click anywhere on the popup's root view closes it.
        qrCode_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });

        // The popup is given a background drawable taken from resources.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.qr_bg));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // With CENTER gravity the offsets are added to the centred position, so the popup moves
        // down by the tapped view's on-screen y value.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, location[1]);
    }

    /**
     * Posts the user-info request through executeQuiet and hands its result to
     * MineFragmentUserInfoCallback together with this fragment.
     */
    private void requestUserInfo() {
        GsonRequest<Map> request = new GsonRequest<>(
                "http://app.school.example/Client/User/getUserInfoByApp.html", RequestMethod.POST, Map.class);
        RequestHelper.executeQuiet(getActivity(), request, new MineFragmentUserInfoCallback(this));
    }

    /**
     * Each RxBus event is delivered to a MineFragmentEventAction holding this fragment; the
     * returned subscription is saved so it can be ended.
     */
    private void observeEvents() {
        subscription = RxBus.getInstance().getObservable().subscribe(new MineFragmentEventAction(this));
    }

    /**
     * Bindings are released and the subscription ended together with the view, matching the setup
     * done in onCreateView and onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // subscription is set in onViewCreated, so this assumes onViewCreated ran for this view.
        subscription.unsubscribe();
    }


}
