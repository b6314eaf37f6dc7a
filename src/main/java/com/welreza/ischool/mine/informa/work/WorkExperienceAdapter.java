/*
 * Renders each practice-experience Map as a record_item_work_experience row through the
 * data-binding base adapter. It registers the edit and delete buttons for child clicks and numbers
 * the rows from 1.
 */
package com.welreza.ischool.mine.informa.work;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class WorkExperienceAdapter extends BaseDataBindingAdapter {

    /**
     * Both convert overloads cast their arguments and funnel into convert(ViewHolder, Map); a
     * non-Map item throws ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convert(((ViewHolder) helper), ((Map)item));
    }

    @Override
    protected void convert(ViewHolder helper, Object item) {
        convert(helper, ((Map)item));
    }

    public WorkExperienceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.record_item_work_experience;
    }

    @Override
    public int getVariableId() {
        // data-binding variable id of the item layout
        return 36;
    }

    protected void convert(BaseDataBindingAdapter.ViewHolder holder, Map item) {
        super.convert(holder, item);
        // Registering these ids is what makes ItemChildClickListener receive taps on them.
        holder.addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);
        // The adapter position is 0-based, so the row at position 2 shows "3.".
        holder.setText(R.id.tv_num, (holder.getAdapterPosition() + 1) + ".");
    }
}
