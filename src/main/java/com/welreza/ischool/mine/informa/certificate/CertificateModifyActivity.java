/*
 * Form for creating or editing one certificate. The launching Intent carries a map: when it is
 * null or empty the form creates a new entry, otherwise it edits the entry with that map's id.
 * Data binding fills the fields from the map, and a date picker writes the issue date into tvTime.
 * The save button checks that all three fields are filled, then posts them, and
 * CertificateModifyCallback handles the reply.
 */
package com.welreza.ischool.mine.informa.certificate;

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
import com.netease.nim.databinding.ActivityCertificateModifyBinding;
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

public class CertificateModifyActivity extends BaseActivity
		implements DatePickerDialog.OnDateSetListener {
	 @BindView(R.id.iv_back) ImageView ivBack;
	 @BindView(R.id.tv_right) TextView tvRight;
	 @BindView(R.id.loadingView) LoadingView loadingView;
	 @BindView(R.id.ly_certificate) LinearLayout ly_certificate;
	 ActivityCertificateModifyBinding binding = null;
	 protected String dateFormat = "%1$s-%2$s-%3$s";
	 /**
	  * Null or empty when creating. When editing it must hold an id stored as a Double, which
	  * submit casts.
	  */
	 protected Map<String, Object> detail;

	public static void start(Context context, Map<String, Object> map) {
		Intent intent = new Intent(context, CertificateModifyActivity.class);
		intent.putExtra("map", (Serializable) map);
		context.startActivity(intent);
	}

	@Override
	protected String title() {
		return "证书";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_certificate_modify);
		ButterKnife.bind(this);
		// detail must be set before initViews, because initViews calls isCreating on it.
		detail = (Map<String, Object>) getIntent().getSerializableExtra("map");
		binding.setDetail(detail);
		initViews();
	}

	private void initViews() {
		ivBack.setVisibility(View.VISIBLE);
		tvRight.setVisibility(View.VISIBLE);
		if (isCreating()) {
			tvRight.setText("保存");
		} else {
			tvRight.setText("保存");
		}
		binding.etCertificate.addTextChangedListener(new TitleWatcher(this));
		binding.etIssuingAuthority.addTextChangedListener(new TitleWatcher(this));
	}


	@OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_time, R.id.ly_certificate})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_time:
				showDatePicker();
				break;
			case R.id.tv_right:
				// The checks run in order and stop at the first empty field, so each tap shows at
				// most one toast. submit runs only when name, authority and date are all filled.
				if (ToastUtils.isEmpty(binding.etCertificate)) {
					ToastUtils.showToast(this, "请填写证书名称");
				} else if (ToastUtils.isEmpty(binding.etIssuingAuthority)) {
					ToastUtils.showToast(this, "请填写颁发机构");
				} else if (ToastUtils.isEmpty(binding.tvTime)) {
					ToastUtils.showToast(this, "请填写颁发时间");
				} else {
					submit();
				}
				break;
			case R.id.ly_certificate:
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				// Tapping the form's background layout hides the soft keyboard.
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				break;
		}
	}

	protected void submit() {
		com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.service.example/Client/User/addOrEditCertificate.html", RequestMethod.POST, Map.class);
		// The issue date is sent in seconds.
		if (isCreating()) {
			request.add("data[0][certificate]", binding.etCertificate.getText().toString());
			request.add("data[0][issuing_authority]", binding.etIssuingAuthority.getText().toString());
			// Appending 00:00:00 gives toMillis a full date-time, so a date is sent as midnight of
			// that day.
			request.add("data[0][time]", ToastUtils.toMillis(binding.tvTime.getText() + " 00:00:00")/1000);
		} else {
			// An edit is sent under editData with the existing id, while a create uses data with
			// no id. Index 0 holds the single entry in both cases.
			request.add("editData[0][id]", (double) detail.get("id"));
			request.add("editData[0][certificate]", binding.etCertificate.getText().toString());
			request.add("editData[0][issuing_authority]", binding.etIssuingAuthority.getText().toString());
			request.add("editData[0][time]", ToastUtils.toMillis(binding.tvTime.getText() + " 00:00:00")/1000);
		}
		loadingView.setVisibility(View.VISIBLE);
		RequestHelper.execute(this, request, new CertificateModifyCallback(this));
	}

	// No detail passed in means a new certificate is being added.
	protected boolean isCreating() {
		// An empty map, like the one the list screen's add button sends, counts as creating, just
		// as null does.
		return detail == null || detail.size() == 0;
	}

	private void showDatePicker() {
		// The fragment is given this activity, which implements OnDateSetListener.
		DatePickerFragment date = new DatePickerFragment(this);
		date.show(getSupportFragmentManager(), "date");
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// Only a date coming from a picker that is on screen is written into tvTime.
		if (view.isShown()) {
			// DatePicker months start at 0, so month + 1 is written. For example, year 2020, month
			// 2, day 5 fills the dateFormat slots with 2020, the padded 3 and the padded 5.
			String formatted = String.format(dateFormat, year, DigitPadding.padTwoDigits(month + 1), DigitPadding.padTwoDigits(day));
			binding.tvTime.setText(formatted);
		}
	}
}
