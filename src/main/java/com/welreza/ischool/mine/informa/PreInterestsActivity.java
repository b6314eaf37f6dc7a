/*
 * Shows the interests text read-only before editing. launch stores the text in the intent under
 * "content", and setupViews copies it into a TextView and shows the back view and an edit action.
 * Back closes the screen. The edit action opens InterestsActivity with the same text and finishes
 * this one, so going back from the editor does not return here.
 */
package com.welreza.ischool.mine.informa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class PreInterestsActivity extends BaseActivity {

    /**
     * Replaced in setupViews by the intent extra, which is null if the activity was started
     * without that extra.
     */
    String content = "";

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.ed_feedback)
    TextView et;


    @BindView(R.id.loadingView)
    LoadingView loadingView;

    /**
     * The extra key must match the one setupViews reads back.
     */
    public static void launch(Context context, String str) {
        Intent intent = new Intent(context, PreInterestsActivity.class);
        intent.putExtra("content", str);
        context.startActivity(intent);
    }


    @Override
    protected String title() {
        return "兴趣爱好";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because it looks views up in the layout
        // just set. setupViews must follow bind, since it uses the bound fields.
        setContentView(R.layout.activity_self_pre);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("编辑");
        // The text handed to the editor later is this value as received, not read back from the
        // TextView.
        content = getIntent().getStringExtra("content");
        et.setText(content);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The new screen starts before this one finishes, so the task always has a screen
                // to show.
                InterestsActivity.start(this, content);
                finish();
                break;
        }
    }
}
