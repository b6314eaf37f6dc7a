/*
 * Screen for composing a consult to one psychologist, with a title, a body whose counter
 * ContentWatcher keeps, and a send button. ButterKnife binds the views and routes all three click
 * targets to onViewClicked. Sending validates both fields, posts them with the psychologist id and
 * shows loadingView. SendCallback hides loadingView again and, on success, posts a ClearEvent so
 * the mail list reloads, then closes the screen.
 */
package com.welreza.ischool.homepage.psychology;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.util.TitleWatcher;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class PsyWriteActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ly_psy_write)
    LinearLayout ly_psy_write;
    /**
     * Created with the activity, before onCreate, but attached to etContent only in initViews,
     * once binding has filled that field.
     */
    TextWatcher contentWatcher = new ContentWatcher(this);
    /**
     * Taken from the launch extra, or -1 if absent, and sent unchanged as poster_id.
     */
    int psychologistId;
    public static void launch(Context context, int id) {
        Intent starter = new Intent(context, PsyWriteActivity.class);
        starter.putExtra("psychologistId", id);
        context.startActivity(starter);
    }

    @Override
    protected String title() {
        return "咨询";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psy_write);
        // Binding must come before initViews, which dereferences the bound views.
        ButterKnife.bind(this);

        psychologistId = getIntent().getIntExtra("psychologistId", -1);

        initViews();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发送");
        etTitle.addTextChangedListener(new TitleWatcher(this));
        etContent.addTextChangedListener(contentWatcher);
    }

    /**
     * All three views use debounced listeners from the binding. Send is ignored while a request
     * is still loading.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ly_psy_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tapping the form's background closes the soft keyboard.
            case R.id.ly_psy_write:
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_right:
                if (loadingView.getVisibility() == View.VISIBLE) {
                    break;
                }
                // Checks run in order: empty title, title characters, empty body, body characters.
                // The first failure shows its toast and nothing is sent.
                if (ToastUtils.isEmpty(etTitle)) {
                    ToastUtils.showToast(this, "请输入主题");
                    break;
                }
                String title = etTitle.getText().toString();
                int length = title.length();
                for (int i = 0; i < length; i++) {
                    if (isUnsupportedChar((title.charAt(i)))) {
                        ToastUtils.showToast(this, "不支持输入表情！");
                        return;
                    }
                }

                if (ToastUtils.isEmpty(etContent)) {
                    ToastUtils.showToast(this, "请输入正文");
                    break;
                }
                String content = etContent.getText().toString();
                length = content.length();
                for (int i = 0; i < length; i++) {
                    if (isUnsupportedChar((content.charAt(i)))) {
                        ToastUtils.showToast(this, "不支持输入表情！");
                        return;
                    }
                }

                // The values are read again from the fields, so what is sent is exactly what was
                // just checked.
                com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("https://app.campus.example/Client/Consult/sendPsychologicalConsult.html",
                        RequestMethod.POST, Map.class);
                request.add("title", etTitle.getText().toString());
                request.add("content", etContent.getText().toString());
                request.add("poster_id", psychologistId);
                // Shown before the request starts, so a second send tap during the request is
                // skipped by the visibility guard at the top of this branch.
                loadingView.setVisibility(View.VISIBLE);
                RequestHelper.execute(this, request, new SendCallback(this));
                break;
        }
    }

    // 判断是否为表情等不支持的字符
    private boolean isUnsupportedChar(char c) {
        // A char passes if it is zero, tab, line feed or carriage return, or if it falls in
        // 32..55295 or 57344..65533. So surrogate code units 55296..57343 fail. An emoji outside
        // the basic plane is stored as a surrogate pair, its first char fails, and the whole text
        // is rejected. Other control chars below 32, and 65534 and 65535, fail too.
        if (c != 0x0 && c != 0x9 && c != 0xA && c != 0xD && !(c >= 32 && c <= 55295)
                && !(c >= 57344 && c <= 65533) && !(c >= 65536 && c <= 1114111)) {
            return true;
        }
        return false;
    }
}
