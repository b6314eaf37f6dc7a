/*
 * Lists certificate maps in a RecyclerView and lets the user add, edit or delete them. The first
 * list comes from the launching Intent; later lists are read from UserPrefs each time a ReadyEvent
 * arrives on RxBus. Add and edit open CertificateModifyActivity with an empty map or the row's
 * map. Delete posts to the server, and on success DeleteResponseCallback removes the row and its
 * cached copy.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.event.ReadyEvent;
import com.welreza.ischool.util.UserPrefs;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class CertificateActivity extends BaseActivity {
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.iv_right)
	ImageView ivRight;
	@BindView(R.id.recyclerView)
	protected RecyclerView recyclerView;
	@BindView(R.id.loadingView)
	LoadingView loadingView;
	protected  CertificateAdapter adapter;
	protected Subscription subscription;

	/**
	 * list must be Serializable, such as an ArrayList, because it travels as an Intent extra.
	 */
	public static void start(Context context, List list) {
		Intent intent = new Intent(context, CertificateActivity.class);
		intent.putExtra("list", (Serializable) list);
		context.startActivity(intent);
	}

	@Override
	protected String title() {
		return "证书";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_family);
		ButterKnife.bind(this);
		setupViews();
		loadCertificates();
	}

	private void setupViews() {
		ivBack.setVisibility(View.VISIBLE);
		ivRight.setVisibility(View.VISIBLE);
		ivRight.setImageResource(R.mipmap.add_live);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new CertificateAdapter(this);
		// The adapter shows this view when the list has no rows. Inflating against the
		// RecyclerView's parent without attaching gives it suitable layout params.
		final View emptyView = getLayoutInflater().inflate(R.layout.empty, (ViewGroup) recyclerView.getParent(), false);
		adapter.setEmptyView(emptyView);
		adapter.setOnItemChildClickListener(new CertificateItemChildClickListener(this));
		final List serializableExtra = (List) getIntent().getSerializableExtra("list");
		adapter.setNewData(serializableExtra);
		recyclerView.setAdapter(adapter);
	}

	final void deleteCertificate(BaseQuickAdapter adapter, int position, Map item) {
		com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>(getSubmitUrl(), RequestMethod.POST, Map.class);
		// The id is cast to double, so item must hold it as a Double, which is how Gson stores
		// JSON numbers in a Map.
		request.add("id", (double) item.get("id"));
		request.add("act", "del");
		loadingView.setVisibility(View.VISIBLE);
		// The loading view stays shown until DeleteResponseCallback hides it on success or on
		// error.
		RequestHelper.execute(this, request, new DeleteResponseCallback(this, item, adapter, position));
	}

	@OnClick({R.id.iv_back, R.id.iv_right})
	public void onViewClicked(View view) {

		switch (view.getId()) {
			case R.id.iv_back: {
				finish();
				break;
			}
			case R.id.iv_right: {
				final HashMap<String, Object> map = new HashMap<>();
				// An empty map makes CertificateModifyActivity treat the form as creating a new
				// certificate.
				openModify(map);
				break;
			}
		}
	}

	protected void loadCertificates() {
		// The subscription is kept so that onDestroy can end it and release this activity.
		subscription = RxBus.getInstance().observe(ReadyEvent.class).subscribe(new CertificateListRefresher(this));
	}

	protected void openModify(Map item) {
		CertificateModifyActivity.start(this, item);
	}

	protected void removeFromCache(Map item) {
		// Removes the entry with this id from the UserPrefs cache. As in deleteCertificate, the id
		// has to be a Double.
		UserPrefs.getInstance(this).removeCertificate((double) item.get("id"));
	}

	@NonNull
	protected String getSubmitUrl() {
		return "http://app.service.example/Client/User/addOrEditCertificate.html";
	}

	@Override
	protected void onDestroy() {
		// Unsubscribing here stops later ReadyEvents from updating the adapter of a destroyed
		// screen.
		subscription.unsubscribe();
		super.onDestroy();
	}
}
