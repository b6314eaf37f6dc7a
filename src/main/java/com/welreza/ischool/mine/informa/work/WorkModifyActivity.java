/*
 * A form for adding or editing one practice-experience record. The record arrives as a Map in the
 * intent; an empty or absent map means a new record, and data binding fills the fields from it.
 * Dates are picked through DatePickerFragment, which calls back onDateSet, and pickerType tells
 * which field receives the pick. Saving checks the required fields in order and posts them under
 * data[0][...] for a new record, or editData[0][...] with the id for an existing one.
 * SaveResponseCallback handles the outcome.
 */
package com.welreza.ischool.mine.informa.work;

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
import com.netease.nim.databinding.ActivityWorkModifyBinding;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.util.DatePickerFragment;
import com.welreza.ischool.util.DigitPadding;
import com.welreza.ischool.util.EmojiFilterWatcher;
import com.welreza.ischool.util.TitleWatcher;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.Serializable;
import java.util.Map;

public class WorkModifyActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Data-binding object for the form; the text fields and date texts are read through it, while
     * the fields below come from ButterKnife.
     */
    ActivityWorkModifyBinding binding;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.ly_work)
    LinearLayout ly_work;

    /**
     * Joins year, month and day with hyphens; submit appends " 00:00:00" to this text before
     * converting it, so the two must agree.
     */
    protected String dateFormat = "%1$s-%2$s-%3$s";
    /**
     * The map being edited: empty for a new record, and mutated in place by SaveResponseCallback
     * after a successful edit.
     */
    protected Map<String, Object> detail;
    /**
     * The last picked month, already converted from the picker's 0-based value.
     */
    int month;

    public static void start(Context context, Map<String, Object> item) {
        Intent starter = new Intent(context, WorkModifyActivity.class);
        starter.putExtra("workDetail", (Serializable) item);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView creates the binding, and ButterKnife.bind must follow so
        // the views it looks up exist.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_modify);
        ButterKnife.bind(this);
        // Unchecked cast; setDetail hands the record to the layout's data-binding variable.
        detail = (Map<String, Object>) getIntent().getSerializableExtra("workDetail");
        binding.setDetail(detail);
        initView();

    }

    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        if(isNewRecord()){
            tvRight.setText("保存");
        }else {
            tvRight.setText("保存");
        }
        binding.etAddress.addTextChangedListener(new TitleWatcher(this));
        binding.etDailyWork.addTextChangedListener(new TitleWatcher(this));
        binding.etMobile.addTextChangedListener(new TitleWatcher(this));
        binding.etName.addTextChangedListener(new TitleWatcher(this));
        binding.etReferences.addTextChangedListener(new TitleWatcher(this));
        binding.etSelfAssessment.addTextChangedListener(new EmojiFilterWatcher(this));

    }


    @Override
    protected String title() {
        return "工作经历";
    }

    @OnClick({R.id.iv_back,R.id.ly_work, R.id.tv_startTime, R.id.tv_endTime, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_work:
                // Tapping the form's background hides the soft keyboard.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_startTime:
                showDatePicker(1);

                break;
            case R.id.tv_endTime:

                showDatePicker(2);

                break;
            case R.id.tv_right:


                // The checks run in this order and stop at the first empty field, whose toast is
                // shown. break leaves the switch, so submit runs only when all six fields are
                // filled; mobile and address are not checked.
                if (ToastUtils.isEmpty(binding.etName)) {
                    ToastUtils.showToast(this, "请输入公司名称");
                    break;

                } else if (ToastUtils.isEmpty(binding.tvStartTime)) {

                    ToastUtils.showToast(this, "请输入开始时间");
                    break;
                } else if (ToastUtils.isEmpty(binding.tvEndTime)) {
                    ToastUtils.showToast(this, "请输入结束时间");
                    break;
                } else if (ToastUtils.isEmpty(binding.etDailyWork)) {
                    ToastUtils.showToast(this, "请输入行业类别");
                    break;
                } else if (ToastUtils.isEmpty(binding.etReferences)) {
                    ToastUtils.showToast(this, "请输入职位名称");
                    break;
                } else if (ToastUtils.isEmpty(binding.etSelfAssessment)) {
                    ToastUtils.showToast(this, "请输入工作描述");
                    break;
                }

                submit();
                break;
        }
    }

    /**
     * An absent or empty map means a new record; for example, WorkActivity's add icon passes an
     * empty HashMap.
     */
    protected boolean isNewRecord() {
        return detail == null || detail.size() == 0;
    }

    /**
     * Both branches send the same fields and differ only in key prefix. Only the edit adds the id,
     * cast from Double, which throws if the id is missing.
     */
    protected void submit() {
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("https://app.campus.example/Client/User/addOrEditPracticeExperience.html",
                RequestMethod.POST, Map.class);
        if (isNewRecord()) {
            request.add("data[0][company]", binding.etName.getText().toString());
            request.add("data[0][mobile]", binding.etMobile.getText().toString());
            request.add("data[0][address]", binding.etAddress.getText().toString());



            request.add("data[0][daily_work]", binding.etDailyWork.getText().toString());
            request.add("data[0][references]", binding.etReferences.getText().toString());
            request.add("data[0][self_assessment]", binding.etSelfAssessment.getText().toString());
            // Each date goes out as the picked text at midnight, converted by ToastUtils.toMillis
            // and divided by 1000.
            request.add("data[0][start_time]", ToastUtils.toMillis(binding.tvStartTime.getText()+" 00:00:00") / 1000);
            request.add("data[0][end_time]", ToastUtils.toMillis(binding.tvEndTime.getText()+" 00:00:00") / 1000);
        } else {
            request.add("editData[0][id]", ((Double)detail.get("id")).doubleValue());
            request.add("editData[0][company]", binding.etName.getText().toString());
            request.add("editData[0][mobile]", binding.etMobile.getText().toString());
            request.add("editData[0][address]", binding.etAddress.getText().toString());



            request.add("editData[0][daily_work]", binding.etDailyWork.getText().toString());
            request.add("editData[0][references]", binding.etReferences.getText().toString());
            request.add("editData[0][self_assessment]", binding.etSelfAssessment.getText().toString());
            request.add("editData[0][start_time]", ToastUtils.toMillis(binding.tvStartTime.getText()+" 00:00:00") / 1000);
            request.add("editData[0][end_time]", ToastUtils.toMillis(binding.tvEndTime.getText()+" 00:00:00") / 1000);
        }
        // The loading view stays visible until SaveResponseCallback hides it on success or error.
        loadingView.setVisibility(View.VISIBLE);
        RequestHelper.execute(this, request, new SaveResponseCallback(this));
    }


    /**
     * 1 for the start date, 2 for the end date; set before the picker opens and read in onDateSet.
     */
    private int pickerType;

    private void showDatePicker(int type) {
        pickerType = type;
        // The fragment is constructed with this activity, which implements OnDateSetListener.
        DatePickerFragment fragment = new DatePickerFragment(this);
        fragment.show(getSupportFragmentManager(), "date");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are 0-based, so a picked month of 2 is stored as 3 before
        // DigitPadding.padTwoDigits formats it.
        this.month = month + 1;
        // A pick is written only while the picker view is still shown; otherwise it is dropped.
        if (view.isShown()) {
            // pickerType 1 fills the start date; any other value fills the end date.
            if (pickerType == 1) {
                binding.tvStartTime.setText(String.format(dateFormat, year, DigitPadding.padTwoDigits(this.month), DigitPadding.padTwoDigits(day)));


            } else {
                // month + 1 here equals this.month, so both branches format the same month.
                binding.tvEndTime.setText(String.format(this.dateFormat, year, DigitPadding.padTwoDigits(month + 1), DigitPadding.padTwoDigits(day)));

            }
        }
    }
}
