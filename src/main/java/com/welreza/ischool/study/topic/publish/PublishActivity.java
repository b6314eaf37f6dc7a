/*
 * Screen for posting text with up to nine photos to a topic. onCreate reads the topic id, sets up
 * a single-image picker config and a three-column photo grid whose data ends in a null "add" slot.
 * Tapping that slot calls openPicker, and onActivityResult compresses the chosen image and inserts
 * its path before the slot. The publish button validates the text, then submitComment builds a
 * POST of the text, the topic id and each photo file, shows the loading view and hands the reply
 * to PublishCallback, which hides the loading view again.
 */
package com.welreza.ischool.study.topic.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.ImageCompressor;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.util.EmojiFilterWatcher;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublishActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    LoadingView loadingView;

    /**
     * Topic to post under; it is -1 when the starting intent carries no "topicId" extra.
     */
    int topicId;
    /**
     * Starts this screen for the given topic; the id travels as the "topicId" int extra that
     * onCreate reads back.
     */
    public static void start(Context context, int topicId) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }

    PublishPhotoAdapter photoAdapter;
    BoxingConfig boxingConfig;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_publish);
        ButterKnife.bind(this);
        topicId = getIntent().getIntExtra("topicId", -1);

        // Picker config allowing one image per pick, with GIFs included; openPicker uses it.
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needGif();
        initViews();

    }
    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        et.addTextChangedListener(new EmojiFilterWatcher(this));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PublishPhotoAdapter(this);
        photoAdapter.setDeletable(true);
        // The grid starts with a single null entry, which PublishPhotoAdapter draws as the add
        // button and PhotoItemClickListener treats as "open the picker".
        List<String> list = new ArrayList<>();
        list.add(null);
        photoAdapter.setNewData(list);
        photoAdapter.setOnItemClickListener(new PhotoItemClickListener(this));
        recyclerView.setAdapter(photoAdapter);
    }
    @Override
    protected String title() {
        return "发布";
    }
    /**
     * ButterKnife's listeners call this for both the back view and the publish view; the view id
     * picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                // Only this emptiness test trims the text; submitComment sends the untrimmed
                // original.
                if (et.getText() == null || et.getText().toString().trim().equals("")) {
                    ToastUtils.showToast(this, "信息不能为空！");
                } else submitComment();
                break;
        }
    }
    private void submitComment() {
        com.yanzhenjie.nohttp.rest.Request req = new GsonRequest<>("http://app.campus.example/Client/Comment/sendComment.html", RequestMethod.POST, Map.class);
        req.add("content", et.getText().toString());
        req.add("classify_id", topicId);
        // A count above one means there is at least one photo besides the add slot.
        if (photoAdapter.getItemCount() > 1) {
            int l = photoAdapter.getItemCount();
            // Each non-empty path becomes a file part whose key is the key_format_update_photo
            // string formatted with the item's position. For example, items [a, b, null] give a
            // count of 3, so parts are added for positions 0 and 1 and the null slot is skipped.
            // Because getItemCount caps at nine, at most nine positions are read.
            for (int i = 0; i < l; ++i) {
                String item = (String) photoAdapter.getItem(i);
                if (!TextUtils.isEmpty(item))
                    req.add(String.format(getString(R.string.key_format_update_photo), i), new FileBinary(new File(item)));
            }
        }
        // Shown before sending; PublishCallback hides it on both success and error.
        loadingView.setVisibility(View.VISIBLE);
        RequestHelper.execute(this, req, new PublishCallback(this));
    }
    /**
     * Request code 1 here must match the check in onActivityResult.
     */
    final void openPicker() {
        Boxing.of(boxingConfig)
                .withIntent(PublishActivity.this, BoxingActivity.class)
                .start(this, 1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the grid unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == 1) {
            List medias = Boxing.getResult(data);
            // Only the first result is used, which matches the single-image mode set in
            // boxingConfig.
            final ImageMedia media = (ImageMedia) medias.get(0);
            // Exif data is removed only when compression reports success.
            if (media.compress(new ImageCompressor(this))) {
                media.removeExif();
            }
            String path = media.getThumbnailPath();
            // Inserting at count - 1 places the photo just before the trailing add slot. For
            // example, [null] has a count of 1, so the path goes in at 0, giving [path, null].
            photoAdapter.addData(photoAdapter.getItemCount() - 1, path);
            photoAdapter.notifyDataSetChanged();
        }
    }
}
