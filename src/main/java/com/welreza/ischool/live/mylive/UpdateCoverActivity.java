/*
 * Shows the current live cover and lets the user replace it. onCreate binds the views with
 * ButterKnife, shows the back icon, sets up a single-image Boxing picker, and calls loadCover,
 * whose result goes to CoverLoadCallback. Tapping the image opens the picker with request code 1.
 * onActivityResult compresses the chosen image and checks its size. It then posts the image as the
 * "img" file and hands the path to CoverUploadCallback.
 */
package com.welreza.ischool.live.mylive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.util.Map;

/**
 * 直播封面：shows the current cover; tapping it picks an image, which is uploaded as the new
 * cover.
 */
public class UpdateCoverActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through UpdateCoverActivity_ViewBinding; null before
     * bind and after unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.loadingView)
    LoadingView loadingView;

    /**
     * Single-image mode, so onActivityResult reads only the first result.
     */
    BoxingConfig boxingConfig;

    @Override
    protected String title() {
        return "直播封面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_cover);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        loadCover();
    }

    void loadCover() {
        // Shown while the cover request runs.
        loadingView.setVisibility(View.VISIBLE);
        Request<Map> request = new GsonRequest<>("http://app.school.example/Client/Live/getLiveCover.html", RequestMethod.POST, Map.class);
        RequestHelper.execute(this, request, new CoverLoadCallback(this));
    }

    @OnClick({R.id.iv_back, R.id.iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv:
                // Request code 1 links this pick to the check in onActivityResult.
                Boxing.of(boxingConfig).withIntent(this, BoxingActivity.class).start(this, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result is ignored, e.g. a cancelled pick or a different request code.
        if (resultCode != RESULT_OK || requestCode != 1) return;
        ImageMedia media = (ImageMedia) Boxing.getResult(data).get(0);
        // removeExif runs only when compress returns true.
        if (media.compress(new com.bilibili.boxing.utils.ImageCompressor(this))) {
            media.removeExif();
        }
        // A width or height of zero or less is treated as a damaged image, and only a toast is
        // shown.
        if (media.getHeight() > 0 && media.getWidth() > 0) {
            String path = media.getThumbnailPath();
            loadingView.setVisibility(View.VISIBLE);
            Request<Map> request = new GsonRequest<>("http://app.school.example/Client/Live/uploadLiveCover.html", RequestMethod.POST, Map.class);
            // Sent as the file part "img". The same path is also given to CoverUploadCallback.
            request.add("img", new FileBinary(new File(path)));
            RequestHelper.execute(this, request, new CoverUploadCallback(this, path));
        } else {
            Toast.makeText(this, "该图片已损坏", Toast.LENGTH_SHORT).show();
        }
    }
}
