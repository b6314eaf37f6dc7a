/*
 * Binds each certificate record, given as a Map, into the record_item_certificate row. It
 * registers the edit and delete buttons as child click targets and numbers the rows starting from
 * one.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class CertificateAdapter extends BaseDataBindingAdapter {

    public CertificateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.record_item_certificate;
    }

    @Override
    public int getVariableId() {
        return 3;
    }

    @Override
    protected void convert(ViewHolder helper, Object item) {
        convertItem(helper, (Map) item);
    }

    protected void convertItem(ViewHolder helper, Map item) {
        // The base binding runs first, then this method adds the two click targets and the row
        // number.
        super.convert(helper, item);
        helper.addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);
        // The int addition happens before the string concatenation, so the zero-based position 0
        // shows as "1." and position 4 as "5.".
        helper.setText(R.id.tv_num, helper.getAdapterPosition() + 1 + ".");
    }
}
