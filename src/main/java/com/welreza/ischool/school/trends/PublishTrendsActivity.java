/*
 * Screen for composing a trend post from a text box, a three-column image grid and a publish
 * button. TextLengthWatcher keeps a character counter current. The grid's adapter always ends with
 * a null add slot, and picked images come back through onActivityResult with request code 1 and
 * are inserted before that slot. Publishing validates the text, disables the button, shows the
 * loading view and posts the text plus each image file; PublishCallback later restores the button
 * and loading view. A touch outside the focused EditText hides the keyboard.
 */
package com.welreza.ischool.school.trends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.study.topic.publish.PublishPhotoAdapter;
import com.yanzhenjie.nohttp.FileBinary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublishTrendsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.tv_topic)
    TextView tv_topic;

    BoxingConfig boxingConfig;
    PublishPhotoAdapter imageAdapter;
    /**
     * Created in a field initializer but registered only in initViews, after binding, because it
     * reads et and tv_topic.
     */
    TextWatcher textWatcher = new TextLengthWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_publish);
        ButterKnife.bind(this);
        // Single-image mode, so each picker round trip yields one image; needGif lets GIFs be
        // picked.
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needGif();
        initViews();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发布");
        // The shared layout has its own tv_publish view, which is hidden here because tvRight acts
        // as the publish button.
        findViewById(R.id.tv_publish).setVisibility(View.GONE);
        et.addTextChangedListener(textWatcher);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new PublishPhotoAdapter(this);
        imageAdapter.setDeletable(true);
        List initData = new ArrayList();
        // The single null entry is the add slot. PublishImageClickListener opens the picker for
        // it, and sendComment skips it through the isEmpty check.
        initData.add(null);
        imageAdapter.setNewData(initData);
        imageAdapter.setOnItemClickListener(new PublishImageClickListener(this));
        recyclerView.setAdapter(imageAdapter);
    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The emoji scan runs on the trimmed text before the empty check, so
                // whitespace-only input gets the "enter content" toast.
                String content = et.getText().toString().trim();
                int length = content.length();
                for (int i = 0; i < length; i++) {
                    if (isEmojiChar(content.charAt(i))) {
                        ToastUtils.showToast(this, "不支持输入表情！");
                        return;
                    }
                }

                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(this, "请输入你要发布的内容");
                    return;
                }
                // The button is disabled before the loading check. If a request is already
                // running, it stays disabled until that request's callback re-enables it.
                tvRight.setEnabled(false);
                if (loadingView.getVisibility() == View.GONE) {
                    sendComment();
                } else {
                    ToastUtils.showToast(this, "发布中，请稍等");
                }
                break;
        }
    }

    /**
     * Returns true for any char outside the XML 1.0 allowed set: control chars other than tab, LF
     * and CR, surrogates 0xD800–0xDFFF, and 0xFFFE/0xFFFF. Emoji above U+FFFF reach this as
     * surrogate pairs, so they are caught by the surrogate range. For example, 'A' gives false,
     * 0x0001 gives true and 0xD83D gives true. The last range test excludes nothing, since a char
     * never exceeds 0xFFFF.
     */
    private boolean isEmojiChar(char codePoint) {
        return codePoint != 0x0 &&
                codePoint != 0x9 &&
                codePoint != 0xA &&
                codePoint != 0xD &&
                (codePoint < 0x20 || codePoint > 0xD7FF) &&
                (codePoint < 0xE000 || codePoint > 0xFFFD) &&
                (codePoint < 0x10000 || codePoint > 0x10FFFF);
    }

    private void sendComment() {
        loadingView.setVisibility(View.VISIBLE);
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest("http://app.example/Client/Dynamic/sendComment.html",
                com.yanzhenjie.nohttp.RequestMethod.POST, Map.class);
        // Sends the untrimmed text; trimming was only used for validation.
        request.add("content", et.getText().toString());
        // More than one item means at least one picked image besides the trailing add slot.
        if (imageAdapter.getItemCount() > 1) {
            int count = imageAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                // Items are path Strings, and the null add slot fails isEmpty and is skipped. The
                // part name comes from the key_format_update_photo format applied to the item
                // index, so each image gets a distinct key.
                String path = (String) imageAdapter.getItem(i);
                if (!TextUtils.isEmpty(path)) {
                    request.add(String.format(getString(R.string.key_format_update_photo), i), new FileBinary(new File(path)));
                }
            }

        }
        RequestHelper.execute(this, request, new PublishCallback(this));
    }


    /**
     * Request code 1 is the value onActivityResult checks for picker results.
     */
    final void openImagePicker() {
        com.bilibili.boxing.Boxing.of(boxingConfig)
                .withIntent(this, BoxingActivity.class).start(this, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                final List medias = com.bilibili.boxing.Boxing.getResult(data);
                // Only the first result is used, matching single-image mode. An empty result list
                // would throw here.
                ImageMedia imageMedia = (ImageMedia) medias.get(0);
                // EXIF is stripped only when compression succeeds; the thumbnail path is what gets
                // shown and uploaded either way.
                if (imageMedia.compress(new com.bilibili.boxing.utils.ImageCompressor(this))) {
                    imageMedia.removeExif();
                }
                String path = imageMedia.getThumbnailPath();
                // Inserting at count - 1 keeps the null add slot last. For example, [null] has
                // count 1, so the path goes in at 0, giving [path, null]; with [a, null] the new
                // path goes in at 1, giving [a, b, null].
                imageAdapter.addData(imageAdapter.getItemCount() - 1, path);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks focus and may hide the keyboard before normal dispatch. Other
        // actions go to the window first and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when view is an EditText and the touch lies outside its window bounds;
     * null or any other view gives false. For example, an EditText at (0,100) sized 300x80 counts
     * as inside for 0<x<300 and 100<y<180. Because the comparisons are strict, a touch exactly on
     * an edge such as y=180 counts as outside.
     */
    public boolean isOutsideEditText(View view, MotionEvent ev) {
        boolean result = false;
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    protected String title() {
        return "发布";
    }
}
