/*
 * Binds each collected entry, a raw Map, into the item layout and chooses how its cover images
 * appear: a three-column grid, one image, or nothing.
 */
package com.welreza.ischool.mine.mycollect;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.netease.nim.R;
import com.netease.nim.databinding.ItemMyCollectBinding;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.view.recylerview.FullyGridLayoutManager;
import com.welreza.ischool.school.trends.TrendImageAdapter;

import java.util.List;
import java.util.Map;

public class MyCollectAdapter extends BaseDataBindingAdapter<Map> {
    public MyCollectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_my_collect;
    }

    // data-binding variable id of the item layout
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    protected void convert(ViewHolder holder, Map map) {
        super.convert(holder, map);
        // The fragment's item-child listener handles delete taps, and only buttons registered here
        // reach it.
        holder.addOnClickListener(R.id.tv_delete);
        ItemMyCollectBinding binding = (ItemMyCollectBinding) holder.getDataBinding();
        List<String> list = (List) map.get("cover");
        // With three or more covers, only the first three go into the grid. For example, five URLs
        // show indices 0 to 2.
        if (list.size() >= 3) {
            // Each branch sets the visibility of both views because a recycled row keeps the state
            // of the item it showed before.
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.GONE);
            FullyGridLayoutManager layoutManger = new FullyGridLayoutManager(context, 3);
            binding.recyclerView.setLayoutManager(layoutManger);
            TrendImageAdapter adapter = new TrendImageAdapter(context);
            binding.recyclerView.setAdapter(adapter);
            adapter.setNewData(list.subList(0, 3));
            // A tap on a grid image is reported as a tap on the whole row, so the fragment's item
            // listener opens the entry.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                getOnItemClickListener().onItemClick(this, holder.getConvertView(), holder.getAdapterPosition());
            });
        }else{
            // One or two covers show only the first one in the single image view, with a
            // placeholder while it loads. An empty list hides both views.
            if (list.size() > 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(0)).placeholder(R.mipmap.holder_notice).into(binding.imageView);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.GONE);
            }
        }
    }
}
