/*
 * Binds each message map in the list to the item_mail_msg layout through data binding, using the
 * variable id returned below.
 */
package com.welreza.ischool.homepage.psychology.detail;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class MailMsgAdapter extends BaseDataBindingAdapter<Map> {

    public MailMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_mail_msg;
    }

    // data binding variable id of the item layout
    @Override
    public int getVariableId() {
        return 16;
    }
}
