package com.welreza.ischool.homepage;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.netease.nim.R;
import com.netease.nim.databinding.ItemNoticeBinding;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.view.recylerview.FullyGridLayoutManager;
import com.welreza.ischool.school.trends.TrendImageAdapter;

import java.util.List;
import java.util.Map;

/**
 * Binds one notice row. It chooses between a three-image grid, a single cover image or no image
 * based on how many covers there are, and shows a type badge from the numeric type.
 */
public class NoticeAdapter extends BaseDataBindingAdapter {
    @Override
    public int getItemLayoutId() {
        return R.layout.item_notice;
    }

    @Override
    public int getVariableId() {
        // Binding variable id under which the adapter sets each row's data object.
        return 18;
    }

    public NoticeAdapter(Context context) {
        super(context);
    }

    /**
     * Lets the base class bind the row's data variable first, then sets the views that depend on
     * the cover count and type. It expects cover to be a list and time and type to be present.
     */
    protected void bindNotice(ViewHolder holder, Map data) {
        super.convert(holder, data);
        ItemNoticeBinding binding = (ItemNoticeBinding) holder.getDataBinding();
        List covers = (List) data.get("cover");
        // With three or more covers, only the first three appear in a 3-column grid. For example,
        // five covers show indices 0 to 2.
        if (covers.size() >= 3) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.GONE);
            binding.recyclerView.setLayoutManager(new FullyGridLayoutManager(this.context, 3));
            TrendImageAdapter grdAdapter = new TrendImageAdapter(this.context);
            binding.recyclerView.setAdapter(grdAdapter);
            grdAdapter.setNewData(covers.subList(0, 3));
            // A click on a thumbnail is forwarded as a click on this whole row.
            grdAdapter.setOnItemClickListener(new NoticeItemClickListener(this, holder));
        } else if (covers.size() > 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
            Glide.with(this.context).load((String) covers.get(0)).placeholder(R.mipmap.holder_notice).into(binding.imageView);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
        }
        binding.tvTime.setText(data.get("time").toString());
        // Type values are numeric (Double): 1, 2 and 3 each pick a badge drawable, and any other
        // value hides the badge.
        if (((Double) data.get("type")).doubleValue() == 1.0d) {
            binding.ivTypeLab.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_notice2));
            binding.ivTypeLab.setVisibility(View.VISIBLE);
        } else if (((Double) data.get("type")).doubleValue() == 2.0d) {
            binding.ivTypeLab.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_activity));
            binding.ivTypeLab.setVisibility(View.VISIBLE);
        } else if (((Double) data.get("type")).doubleValue() == 3.0d) {
            binding.ivTypeLab.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_notice));
            binding.ivTypeLab.setVisibility(View.VISIBLE);
        } else {
            binding.ivTypeLab.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Object data) {
        // Every item in this adapter is treated as a Map.
        bindNotice(holder, (Map) data);
    }
}
