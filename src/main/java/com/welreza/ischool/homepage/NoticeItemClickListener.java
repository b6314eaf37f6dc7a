/*
 * Turns a click on a thumbnail in a notice row's image grid into a click on that row, delivered to
 * the outer adapter's item listener.
 */
package com.welreza.ischool.homepage;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

class NoticeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NoticeAdapter adapter;
    final BaseDataBindingAdapter.ViewHolder holder;

    NoticeItemClickListener(NoticeAdapter noticeAdapter, BaseDataBindingAdapter.ViewHolder viewHolder) {
        this.adapter = noticeAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position passed on is the row's adapter position less the header rows.
        this.adapter.getOnItemClickListener().onItemClick(this.adapter, this.holder.getConvertView(), this.holder.getAdapterPosition() - this.adapter.getHeaderLayoutCount());
    }
}
