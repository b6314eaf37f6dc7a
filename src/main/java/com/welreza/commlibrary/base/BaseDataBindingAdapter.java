/*
 * RecyclerView adapter base on BaseQuickAdapter that inflates each row through data binding and
 * binds the row's item to one binding variable. getItemView stores the binding as a view tag, and
 * the ViewHolder reads it back. convert then sets the variable and flushes it; subclasses supply
 * the layout id and the variable id.
 */
package com.welreza.commlibrary.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welreza.commlibrary.R;

public abstract class BaseDataBindingAdapter<T> extends BaseQuickAdapter<T, BaseDataBindingAdapter.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;


    public BaseDataBindingAdapter(Context context) {
        // -1 is passed as the layout id; rows are instead built from getItemLayoutId() in
        // onCreateDefViewHolder.
        super(-1);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        // A layout that is not a data-binding layout yields null, and the library's plain
        // inflation is used instead.
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            // The tag key must match the one getDataBinding reads.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }


    @Override
    protected void convert(ViewHolder helper, T item) {
        helper.getDataBinding().setVariable(getVariableId(), item);
        // Applies the new item at once rather than on the next frame, so a recycled row does not
        // show the previous item's values.
        helper.getDataBinding().executePendingBindings();
    }

    @Override
    protected ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return (ViewHolder) createBaseViewHolder(parent, getItemLayoutId());
    }

    public abstract int getItemLayoutId();

    public abstract int getVariableId();

    public static class ViewHolder
            extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getDataBinding() {
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
