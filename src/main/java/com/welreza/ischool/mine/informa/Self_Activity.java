/*
 * Edits the self-assessment text and submits it. launch passes the current text in the intent.
 * setupViews puts that text into the EditText, attaches the length watcher and sets the counter.
 * The submit button sends a POST with the text under self_assessment, shows the loading view, and
 * gives FeedbackSubmitCallback the submitted text. Tapping the ly_evaluation container hides the
 * soft keyboard.
 */
package com.welreza.ischool.mine.informa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class Self_Activity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * The container whose tap hides the keyboard in onViewClicked.
     */
    @BindView(R.id.ly_evaluation)
    LinearLayout ly_evaluation;

    @BindView(R.id.ed_feedback)
    EditText edFeedback;

    @BindView(R.id.loadingView)
    LoadingView loadingView;
    /**
     * Counter label in the form length/50, written by setupViews and then by the watcher on each
     * edit.
     */
    @BindView(R.id.tv_self)
    TextView tv_self;

    /**
     * setupViews reads the text back under the same "content" key.
     */
    public static void launch(Context context, String str) {
        Intent intent = new Intent(context, Self_Activity.class);
        intent.putExtra("content", str);
        context.startActivity(intent);
    }

    @Override
    protected String title() {
        return "自我评价";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self);
        // bind needs the layout set just above, and setupViews needs the bound fields, so this
        // order is fixed.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        ivBack.setVisibility(View.VISIBLE);
        edFeedback.setText(getIntent().getStringExtra("content"));
        // The watcher is attached after setText, so filling in the starting text raises no toast
        // even if it is over 50. The next line sets the counter once by hand instead; a
        // 12-character start text shows "12/50".
        edFeedback.addTextChangedListener(textWatcher);
        tv_self.setText(edFeedback.length() + "/50");
    }

    /**
     * Being a field initializer, the watcher exists before onCreate calls setupViews, which
     * registers it.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Above 50 this also warns and input is not cut: pasting from 10 to 60 characters
            // shows "60/50".
            if (edFeedback.length() > 50) {
                tv_self.setText(edFeedback.length() + "/50");
                ToastUtils.showToast(Self_Activity.this, "已达到最大字数！");
            } else {
                // Up to 50 characters only the counter changes; 50 shows "50/50" with no toast.
                tv_self.setText(edFeedback.length() + "/50");
            }
        }
    };

    /**
     * One handler serves three ids, each reached through its own listener from
     * Self_Activity_ViewBinding; the switch picks the action by the view's id.
     */
    @OnClick({R.id.iv_back, R.id.btn_feedback, R.id.ly_evaluation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_evaluation:
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // The token comes from the tapped container, which is in the same window as the
                // EditText, so the keyboard opened for the field is closed.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.btn_feedback:
                // Empty text shows a toast and sends nothing; the check itself belongs to
                // ToastUtils.isEmpty.
                if (ToastUtils.isEmpty(edFeedback)) {
                    ToastUtils.showToast(this, "内容不能为空");
                    break;
                }
                // The text is read once and used for both the request and the callback, so the
                // callback gets exactly what was sent even if typing continues.
                String content = edFeedback.getText().toString();
                com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://api.example/Client/User/editUserSelfAssessment.html", RequestMethod.POST,
                        Map.class);
                // Length is not checked here: a 60-character text is sent as typed.
                request.add("self_assessment", content);
                // The loading view is shown before execute, and nothing in this class hides it
                // again, so hiding it rests on the callback.
                loadingView.setVisibility(View.VISIBLE);
                RequestHelper.execute(this, request, new FeedbackSubmitCallback(this, content));
                break;
        }
    }
}
