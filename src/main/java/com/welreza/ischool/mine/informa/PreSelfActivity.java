/*
 * Shows the self-assessment text read-only before editing, using the same activity_self_pre layout
 * as the interests preview. launch puts the text in the intent under "content", and setupViews
 * shows it along with the back view and an edit action. The edit action starts Self_Activity with
 * the same text and finishes this screen, so back from the editor skips it.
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

public class PreSelfActivity extends BaseActivity {

    /**
     * Overwritten in setupViews by the intent extra, which is null if launch was not used.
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
     * The extra key here must match the one setupViews reads.
     */
    public static void launch(Context context, String str) {
        Intent intent = new Intent(context, PreSelfActivity.class);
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
        // setContentView has to come before ButterKnife.bind, since bind looks the views up in
        // this layout. setupViews comes last because it uses the bound fields.
        setContentView(R.layout.activity_self_pre);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("编辑");
        // This value, not the TextView's text, is the one passed to the editor.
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
                // Self_Activity starts before this activity finishes, so the screen is replaced
                // rather than stacked.
                Self_Activity.launch(this, content);
                finish();
                break;
        }
    }
}
