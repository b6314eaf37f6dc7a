/*
 * Renders each honor map into record_item_honor through data binding. It registers each row's edit
 * and delete buttons as child-click targets for HonorItemClickListener and numbers the rows from
 * one.
 */
package com.welreza.ischool.mine.informa.honor;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class HonorAdapter extends BaseDataBindingAdapter<Map> {

    public HonorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.record_item_honor;
    }

    @Override
    public int getVariableId() {
        return 9;
    }

    @Override
    protected void convert(ViewHolder holder, Map map) {
        super.convert(holder, map);

        holder.addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);
        // getAdapterPosition 0 shows "1." and 1 shows "2.".
        holder.setText(R.id.tv_num, holder.getAdapterPosition() + 1 + ".");
    }
}
