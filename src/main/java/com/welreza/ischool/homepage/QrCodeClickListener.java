/*
 * Shows a full-screen popup on click, with the user's avatar, nickname and a QR code built from
 * the stored user id with a fixed prefix. The popup is placed using the avatar's screen position.
 * Two helper listeners close the popup on a tap and let touches pass through.
 */
package com.welreza.ischool.homepage;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.util.qrcode.QrCodeEncoder;

import java.util.Map;

class QrCodeClickListener implements View.OnClickListener {
    final ImageView avatarView;
    final HomepageFragment fragment;
    final Map profile;

    /**
     * The profile map must hold face_img and nickname, because onClick calls toString on both
     * values.
     */
    QrCodeClickListener(HomepageFragment fragment, Map map, ImageView imageView) {
        this.fragment = fragment;
        this.profile = map;
        this.avatarView = imageView;
    }

    @Override
    public void onClick(View v) {
        View contentView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.mine_qrcode_pop, null);
        ImageView iv_qrcord_photo = (ImageView) contentView.findViewById(R.id.iv_qrcord_photo);
        RoundedImageView avView = (RoundedImageView) contentView.findViewById(R.id.ivFaceImg);
        RoundedImageView bigView = (RoundedImageView) contentView.findViewById(R.id.ivBigFace);
        // The same face image loads into both the large and the small rounded views.
        ImageLoader.getInstance().displayImage(this.profile.get("face_img").toString(), bigView);
        ((TextView) contentView.findViewById(R.id.tvNickName)).setText(this.profile.get("nickname").toString());
        ImageLoader.getInstance().displayImage(this.profile.get("face_img").toString(), avView);
        String id = UserPrefs.getInstance(this.fragment.getContext()).getUserId();
        String alias = "JHY";
        // The prefix goes in front of the id. For example, id 42 becomes JHY42.
        id = alias + id;
        // The code is rendered as a 600 by 600 pixel bitmap.
        Bitmap qrCode = QrCodeEncoder.encode(id, 600, 600);
        iv_qrcord_photo.setImageBitmap(qrCode);
        // The popup matches its parent in both directions, and true makes it focusable so it takes
        // input first.
        PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pop.setTouchable(true);
        // The interceptor returns false, so touches still reach the popup content.
        pop.setTouchInterceptor(new QrPopupTouchListener(this));
        // A tap anywhere on the content closes the popup.
        contentView.setOnClickListener(new QrPopupDismissListener(this, pop));
        pop.setBackgroundDrawable(this.fragment.getResources().getDrawable(R.mipmap.qr_bg));
        int[] location = new int[2];
        // Fills location with the avatar's screen x at index 0 and y at index 1.
        this.avatarView.getLocationOnScreen(location);
        // The y offset is the avatar's on-screen top.
        pop.showAtLocation(this.avatarView, Gravity.CENTER, 0, location[1]);
    }
}
