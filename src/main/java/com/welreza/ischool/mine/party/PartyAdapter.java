/*
 * Binds each third-party service map to the item_party layout through data binding, using a fixed
 * layout and a fixed binding variable id.
 */
package com.welreza.ischool.mine.party;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class PartyAdapter extends BaseDataBindingAdapter<Map> {
    public PartyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_party;
    }

    @Override
    public int getVariableId() {
        // data binding variable id of the item layout
        return 24;
    }

}
