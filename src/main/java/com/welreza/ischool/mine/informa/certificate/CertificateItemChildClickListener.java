/*
 * Handles taps on child views inside a certificate row. Delete first asks for confirmation in a
 * dialog and then calls the activity's deleteCertificate. Edit opens the editor with the row's
 * map.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.R;

import java.util.Map;

class CertificateItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
	final CertificateActivity activity;

	CertificateItemChildClickListener(CertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
		// The row's map is read before the switch, so that both branches act on the tapped entry.
		final Map item = (Map) adapter.getItem(position);
		switch (view.getId()) {
			case R.id.tv_delete:
				new MaterialDialog.Builder(activity)
						.content("确定删除该条信息？")
						.negativeText("取消")
						.positiveText("确定")
						.onPositive(new DeleteConfirmListener(this, adapter, position, item))
						.show();
				break;
			case R.id.tv_edit:
				this.activity.openModify(item);
				break;
		}
	}
}
