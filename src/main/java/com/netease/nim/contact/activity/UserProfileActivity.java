/*
 * Shows one account's profile in a layout built in code. Cached user info is used when present.
 * Otherwise the screen first shows the name and account with no avatar, then asks for the user
 * remotely. ProfileCallback redraws once the reply arrives, unless the screen is closing or
 * already destroyed by then.
 */
package com.netease.nim.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Profile of one IM account: avatar, display name and account. A user not yet cached is fetched
 * and shown when it arrives.
 */
public class UserProfileActivity extends AppCompatActivity {

    static final String EXTRA_ACCOUNT = "EXTRA_ACCOUNT";

    String account;
    ImageView ivAvatar;
    TextView tvName;
    TextView tvAccount;
    boolean destroyed;

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);

        // Sizes are given in dp and scaled by density; at density 2.0 the top padding is 64 px and
        // the avatar 160 by 160 px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(0, (int) (32 * density), 0, 0);

        ivAvatar = new ImageView(this);
        ivAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(ivAvatar, new LinearLayout.LayoutParams((int) (80 * density), (int) (80 * density)));

        tvName = new TextView(this);
        tvName.setTextSize(20);
        tvName.setGravity(Gravity.CENTER);
        root.addView(tvName);

        tvAccount = new TextView(this);
        tvAccount.setGravity(Gravity.CENTER);
        root.addView(tvAccount);

        setContentView(root);

        NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(account);
        if (user != null) {
            showUser(user);
        } else {
            // Fills the name and account at once, so the screen is not empty while the remote
            // request runs; the avatar stays blank until the reply.
            showUser(null);
            NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new ProfileCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so that a reply arriving afterwards is dropped by
        // ProfileCallback.
        destroyed = true;
        super.onDestroy();
    }

    void showUser(NimUserInfo user) {
        // The name is read from the cache by account, not from user; user only supplies the
        // avatar.
        tvName.setText(NimUserInfoCache.getInstance().getUserDisplayName(account));
        tvAccount.setText("帐号：" + account);
        // With no user or an empty avatar the image view is left as it is.
        if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(ivAvatar);
        }
    }

    static class ProfileCallback implements RequestCallback<NimUserInfo> {
        final UserProfileActivity activity;

        ProfileCallback(UserProfileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(NimUserInfo user) {
            // Ignores a null user and any reply that comes after the activity began finishing or
            // was destroyed, so views of a closed screen are never updated.
            if (user != null && !activity.isFinishing() && !activity.destroyed) {
                activity.showUser(user);
            }
        }

        @Override
        public void onFailed(int code) {
        }

        @Override
        public void onException(Throwable exception) {
        }
    }
}
