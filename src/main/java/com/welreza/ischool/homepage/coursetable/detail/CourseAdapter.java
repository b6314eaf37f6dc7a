/*
 * Binds each Course2 item into the item_course layout through the data-binding base adapter, and
 * registers each row's edit and delete icons so taps on them arrive as item-child click callbacks.
 */
package com.welreza.ischool.homepage.coursetable.detail;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.ischool.view.Course2;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class CourseAdapter extends BaseDataBindingAdapter {

    protected void convertCourse(ViewHolder helper, Course2 item) {
        super.convert(helper, item);
        // ItemChildClickListener dispatches on exactly these two ids.
        helper.addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.iv_delete);
    }

    public CourseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_course;
    }

    @Override
    public int getVariableId() {
        return 4;
    }

    // Both convert overloads cast the item to Course2 and end in convertCourse, whichever path the
    // base class calls, so a non-Course2 item fails with ClassCastException.
    @Override
    protected void convert(ViewHolder helper, Object item) {convertCourse(helper, (Course2) item);}

    @Override
    protected void convert(BaseViewHolder helper, Object item) {convertCourse((ViewHolder) helper, (Course2) item);}
}
