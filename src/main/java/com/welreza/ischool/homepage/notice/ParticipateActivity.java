/*
 * Sign-up form for an announcement. start() passes the announcement map; onCreate turns its "info"
 * JSON into ParticipateItem rows shown by ParticipateAdapter. The submit button reads each row's
 * EditText, refuses to send if any is empty, and posts the answers with the announcement id;
 * ParticipateSubmitCallback shows the result. Touches outside a focused text field hide the
 * keyboard.
 */
package com.welreza.ischool.homepage.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 报名
 */
public class ParticipateActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.listView)
    ParticeListView listView;

    /**
     * 数据
     */
    List<ParticipateItem> items = new ArrayList<>();

    /**
     * 报名信息
     */
    Map<String, String> infoMap;

    /**
     * 适配器
     */
    ParticipateAdapter adapter = new ParticipateAdapter(this);

    /**
     * infoData is the map from the intent; announcementId and infoJson are read from it in
     * initData().
     */
    Map infoData;
    String announcementId, infoJson;

    /**
     * 开启
     *
     * @param context 上下文
     */
    public static void start(Context context, Map infoData) {
        Intent intent = new Intent(context, ParticipateActivity.class);
        // The cast throws ClassCastException unless the map passed in is Serializable.
        intent.putExtra("infoData", (Serializable) infoData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participate);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Runs after ButterKnife.bind, since it uses the bound views.
     */
    private void initData(){
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");

        infoData = (Map) getIntent().getSerializableExtra("infoData");
        // Both "announcement_id" and "info" must be present, as toString() on a missing value
        // throws NullPointerException.
        announcementId = infoData.get("announcement_id").toString();
        infoJson = infoData.get("info").toString();

        Gson gson = new Gson();
        infoMap = new LinkedTreeMap<>();
        // Gson builds a LinkedTreeMap, which keeps the JSON key order, so rows appear in the order
        // the fields were sent.
        infoMap = gson.fromJson(infoJson, infoMap.getClass());
        Set<Map.Entry<String, String>> entrySet = infoMap.entrySet();
        // Each entry becomes one row: for {"name":"Full name"} the key "name" is the field sent on
        // submit and "Full name" is the label shown.
        for (Iterator<Map.Entry<String, String>> it = entrySet.iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            ParticipateItem item = new ParticipateItem();
            item.setKey(entry.getKey());
            item.setValue(entry.getValue());
            items.add(item);
        }

        adapter.setItems(items);
        listView.setAdapter(adapter);
    }

    @Override
    protected String title() {
        return getString(R.string.homepage_participate);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                submit();
                break;
        }
    }

    /**
     * Row i's EditText is paired with items.get(i), so list children and items must stay in the
     * same order.
     */
    private void submit() {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < infoMap.size(); i++) {
            View v = listView.getChildAt(i);
            EditText editText = (EditText) v.findViewById(R.id.mExt);
            // A single empty field stops the loop with a toast and sends nothing.
            if (TextUtils.isEmpty(editText.getText().toString())) {
                Toast.makeText(this, "请完善信息！", Toast.LENGTH_SHORT).show();
                return;
            }
            map.put(items.get(i).getKey(), editText.getText().toString());
        }

        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("https://app.campus.example/Client/Enrollment/studentEnroll.html",
                RequestMethod.POST, Map.class);
        // enroll_id carries the announcement id, followed by one parameter per form key.
        request.add("enroll_id", announcementId);
        for (String key : map.keySet()) {
            request.add(key, map.get(key));
        }
        RequestHelper.executeQuiet(this, request, new ParticipateSubmitCallback(this));
    }

    /**
     * 点击空白隐藏输入法键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Only an ACTION_DOWN outside the focused EditText hides the keyboard; the event is
            // still handed on normally.
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch is outside its window
     * bounds; a null or non-text view gives false, leaving the keyboard as it is.
     */
    public boolean isOutsideEditText(View view, MotionEvent ev) {
        if (view != null && view instanceof EditText) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();

            // The bounds are exclusive: with left 100 and width 200, right is 300, and a touch at
            // x = 300 counts as outside.
            return !((ev.getX() > left && ev.getX() < right) &&
                    (ev.getY() > top && ev.getY() < bottom));
        }
        return false;
    }

}
