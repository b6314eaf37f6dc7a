/*
 * Screen where the user types feedback and submits it by POST. onCreate inflates the layout, binds
 * the views and attaches a text watcher to the input. onViewClicked handles three views: the back
 * button, a tap on the container layout that hides the keyboard, and the send button. The loading
 * view's visibility serves as an in-flight flag: sendFeedback makes it visible before the request,
 * and while it is visible further sends are ignored.
 */
package com.welreza.ischool.mine;

import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.Map;

public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.ed_feedback)
    EditText edFeedback;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.ly_feedback)
    LinearLayout ly_feedback;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Created during field initialization, before any views are bound; it is attached to the input
     * only in initViews.
     */
    TextWatcher textWatcher = new FeedbackTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must follow setContentView so the bound fields exist before initViews uses them.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);


        edFeedback.addTextChangedListener(textWatcher);
    }

    @Override
    protected String title() {
        return "意见反馈";
    }

    @OnClick({R.id.iv_back, R.id.btn_feedback,R.id.ly_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_feedback:
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Uses the tapped layout's window token, which is in the same window as the input.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.btn_feedback:
                String feedback = edFeedback.getText().toString().trim();
                // The text is trimmed, so whitespace-only input such as "  " counts as empty; a
                // visible loading view means a send is pending, so the tap is ignored.
                if(TextUtils.isEmpty(feedback)) {
                    ToastUtils.showToast(this, "请输入反馈内容");
                }
                else if(loadingView.getVisibility() == View.GONE) {
                    sendFeedback(feedback);
                }
                break;
        }
    }

    private void sendFeedback(String feedback) {
        // Made visible before the request so a second tap during the call is dropped.
        loadingView.setVisibility(View.VISIBLE);
        com.yanzhenjie.nohttp.rest.Request<Map> feedbackRequest = new GsonRequest<Map>("http://api.example/Client/Feedback/sendFeedBack.html", com.yanzhenjie.nohttp.RequestMethod.POST, Map.class);
        feedbackRequest.add("content", feedback);
        RequestHelper.execute(this, feedbackRequest, new FeedbackSubmitCallback(this));
    }
}
