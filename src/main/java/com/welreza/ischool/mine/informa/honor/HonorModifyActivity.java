/*
 * Edits one honor record, or creates one when launched with a null or empty map. The intent map is
 * bound to the layout through data binding, the date text is filled by a date picker, and the save
 * button checks the name, issuing authority and date before submit posts them. Adding sends
 * data[0] fields and editing sends editData[0] fields with the record's id, with the date as
 * seconds. SaveCallback then updates UserPrefs, posts a FinishEvent so HonorActivity reloads, and
 * closes this screen.
 */
package com.welreza.ischool.mine.informa.honor;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.netease.nim.databinding.ActivityHonorModifyBinding;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.util.DatePickerFragment;
import com.welreza.ischool.util.DigitPadding;
import com.welreza.ischool.util.TitleWatcher;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.Serializable;
import java.util.Map;

/**
 * 新增或编辑获奖情况
 */

public class HonorModifyActivity extends BaseActivity
        implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.ly_honor)
    LinearLayout ly_honor;

    /**
     * SaveCallback also reads the entered name, authority and date text from this binding.
     */
    ActivityHonorModifyBinding binding;

    /**
     * Null or empty in add mode. In edit mode SaveCallback writes the new values back into this
     * map before storing it, so it must accept put.
     */
    protected Map<String, Object> detail;

    /**
     * Year, then month and day, each joined by a hyphen; onDateSet fills it and submit appends a
     * midnight time to the result.
     */
    protected String dateFormat = "%1$s-%2$s-%3$s";

    public static void start(Context context, Map<String, Object> map) {
        Intent intent = new Intent(context, HonorModifyActivity.class);
        intent.putExtra("map", (Serializable) map);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks up views in the content view set here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_honor_modify);
        ButterKnife.bind(this);

        // Null when the intent carries no map; isAdding treats that like an empty map.
        detail = (Map<String, Object>) getIntent().getSerializableExtra("map");
        binding.setDetail(detail);

        initViews();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        if (isAdding()) {
            tvRight.setText("保存");
        } else {
            tvRight.setText("保存");
        }

        binding.etJigou.addTextChangedListener(new TitleWatcher(this));
        binding.etName.addTextChangedListener(new TitleWatcher(this));
    }

    @OnClick({R.id.iv_back, R.id.tv_time, R.id.tv_right, R.id.ly_honor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_time:
                showDatePicker();
                break;
            case R.id.ly_honor:
                // Tapping the background layout hides the soft keyboard, using the tapped view's
                // window token.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_right:
                // Fields are checked in order and only the first empty one is reported; submit
                // runs only when ToastUtils.isEmpty passes all three.
                if (ToastUtils.isEmpty(binding.etName)) {
                    ToastUtils.showToast(this, "请填写奖项名称");
                } else if (ToastUtils.isEmpty(binding.etJigou)) {
                    ToastUtils.showToast(this, "请填写颁发机构");
                } else if (ToastUtils.isEmpty(binding.tvTime)) {
                    ToastUtils.showToast(this, "请填写获奖时间");
                } else {
                    submit();
                }
                break;

        }
    }

    protected void submit() {
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.school.example/Client/User/addOrEditHonoraryCertificate.html",
                RequestMethod.POST, Map.class);
        if (isAdding()) {
            request.add("data[0][certificate]", binding.etName.getText().toString());
            request.add("data[0][issuing_authority]", binding.etJigou.getText().toString());
            // The date text plus " 00:00:00" goes through ToastUtils.toMillis and is divided by
            // 1000, so the server gets seconds: 86,400,000 ms becomes 86400.
            request.add("data[0][time]", ToastUtils.toMillis(binding.tvTime.getText() + " 00:00:00") / 1000);
        } else {
            // Edit mode needs the record's id as a Double, as in HonorActivity.deleteItem; a
            // missing id makes the unboxing throw.
            request.add("editData[0][id]", (double) detail.get("id"));
            request.add("editData[0][certificate]", binding.etName.getText().toString());
            request.add("editData[0][issuing_authority]", binding.etJigou.getText().toString());
            request.add("editData[0][time]", ToastUtils.toMillis(binding.tvTime.getText() + " 00:00:00") / 1000);
        }

        // Stays visible until SaveCallback hides it on success or error.
        loadingView.setVisibility(View.VISIBLE);

        RequestHelper.execute(this, request, new SaveCallback(this));
    }

    /**
     * HonorActivity's add icon passes an empty HashMap and intents without a map give null; both
     * count as adding.
     */
    protected boolean isAdding() {
        return detail == null || detail.size() == 0;
    }

    private void showDatePicker() {
        DatePickerFragment date = new DatePickerFragment(this);
        date.show(getSupportFragmentManager(), "date");
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // month + 1 turns the picker's zero-based month into a calendar month, so March arrives as
        // 2 and is passed on as 3.
        if (datePicker.isShown()) {
            binding.tvTime.setText(String.format(dateFormat, year, DigitPadding.padTwoDigits(month + 1),
                    DigitPadding.padTwoDigits(dayOfMonth)));
        }
    }

    @Override
    protected String title() {
        return "获奖情况";
    }

}
