/*
 * Binds each entry of a photo grid to an item_leave_photo cell, in the same way as
 * LeavePhotoAdapter but paired with LeavePhotoCompactRemoveListener. A null entry shows the add
 * image with no close button. A path is loaded with Glide and, when deletable is set, gets a close
 * button that removes it. getItemCount caps the display at three entries; extra entries remain in
 * the data but are hidden.
 */
package com.welreza.ischool.homepage.leave.apply;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.R;
import com.netease.nim.databinding.ItemLeavePhotoBinding;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

public class LeavePhotoAdapterCompact extends BaseDataBindingAdapter {

    boolean deletable = false;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Both convert overloads lead to bindPhoto, which casts items to String, so the data must
        // contain only paths or null.
        bindPhoto((ViewHolder) helper, (String) item);
    }

    @Override
    protected void convert(ViewHolder helper, Object item) {
        bindPhoto(helper, (String) item);
    }

    public LeavePhotoAdapterCompact(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_leave_photo;
    }

    @Override
    public int getVariableId() {
        return 19;
    }

    @Override
    public int getItemCount() {
        // For example, five stored entries display as three, and one displays as one.
        return super.getItemCount() <= 3 ? super.getItemCount() : 3;
    }

    protected void bindPhoto(ViewHolder holder, String item) {
        super.convert(holder, item);
        ItemLeavePhotoBinding binding = (ItemLeavePhotoBinding) holder.getDataBinding();
        if (item == null) {
            binding.ivAdd.setImageResource(R.mipmap.add_img);
            binding.ivClose.setVisibility(View.GONE);
        } else {
            Glide.with(context).load((Object) item).placeholder(R.mipmap.holder_header).dontAnimate().into(binding.ivAdd);
            if (deletable) {
                binding.ivClose.setVisibility(View.VISIBLE);
                // A new listener is attached on every bind so it refers to this cell's current
                // path.
                binding.ivClose.setOnClickListener(new LeavePhotoCompactRemoveListener(this, item));
            } else {
                binding.ivClose.setVisibility(View.GONE);
            }

        }
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }
}
