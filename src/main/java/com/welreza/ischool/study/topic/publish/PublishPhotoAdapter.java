/*
 * Adapter for the publish photo grid, where each item is an image path, or null for the add slot.
 * Paths are loaded with Glide and, when deletable is set, get a close icon that removes them
 * through PhotoRemoveListener. The null slot shows the add image with no close icon, and the item
 * count is capped at nine.
 */
package com.welreza.ischool.study.topic.publish;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.R;
import com.netease.nim.databinding.ItemLeavePhotoBinding;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

@SuppressWarnings("unchecked")
public class PublishPhotoAdapter extends BaseDataBindingAdapter {
    public PublishPhotoAdapter(Context context) {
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

    // at most nine slots are shown
    @Override
    public int getItemCount() {
        // With eight photos plus the add slot, the count is nine and all of them show. After a
        // ninth photo the data holds ten entries, so the trailing add slot falls outside the count
        // and is hidden.
        return super.getItemCount() <= 9 ? super.getItemCount() : 9;
    }

    /**
     * Set by setDeletable and read on every bind; setDeletable triggers no redraw, so a change
     * affects only rows bound afterwards.
     */
    boolean deletable = false;



    /**
     * Both convert overloads cast the item to String and share convertPhoto.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, Object o) {
        convertPhoto((ViewHolder) viewHolder, (String) o);
    }
    @Override
    protected void convert(ViewHolder viewHolder, Object o) {
        convertPhoto(viewHolder, (String) o);
    }

    protected void convertPhoto(ViewHolder viewHolder, String o) {
        // The base binding runs first, then this method adjusts the add and close images.
        super.convert(viewHolder, o);

        ItemLeavePhotoBinding binding = (ItemLeavePhotoBinding) viewHolder.getDataBinding();

        if (o == null) {
            binding.ivAdd.setImageResource(R.mipmap.add_img);
            binding.ivClose.setVisibility(View.GONE);
        }
        else {
            // The add image doubles as the placeholder while the photo loads, and dontAnimate
            // skips Glide's fade.
            Glide.with(context)
                    .load((Object) o)
                    .placeholder(R.mipmap.add_img)
                    .dontAnimate()
                    .into(binding.ivAdd);
            if (deletable) {
                binding.ivClose.setVisibility(View.VISIBLE);
                // A new listener is made on every bind and captures this row's path, so removal
                // goes by path rather than by position.
                binding.ivClose.setOnClickListener(new PhotoRemoveListener(this, o));
            } else {
                binding.ivClose.setVisibility(View.GONE);
            }
        }
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }
}
