/*
 * A data-binding adapter that puts each family entry, a Map, into the item_family layout through
 * the variable id returned below. It adds no per-row code beyond the base class.
 */
package com.welreza.ischool.mine.informa.family;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class FamilyAdapter extends BaseDataBindingAdapter<Map> {

    public FamilyAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_family;
    }

    @Override
    public int getVariableId() {
        return 8;
    }
}
