/*
 * Binds the search result screen, where the only data-driven view is the no-result TextView; its
 * text is a formatted string built from the search word. The constructor maps the layout into
 * seven slots, with the loading view included inside the frame layout, and schedules a full bind.
 * setWord or invalidateAll raises a dirty bit. executeBindings then clears the bits, formats the
 * message and binds the included loading view. Instances come from the static inflate and bind
 * methods, and bind accepts only a view tagged with this layout's name.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.commlibrary.databinding.LoadingViewBinding;

public class ActivitySearchResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the content, refresh and list view ids to slots 4, 5 and 6; slots 1 and 2 are captured
     * through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout contentView;
    /**
     * Binding of the included loading layout; invalidation, pending checks and rebinding are
     * forwarded to it.
     */
    @Nullable
    private final LoadingViewBinding loadingView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerViewResult;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Search text that fills the no-result message; may be null.
     */
    @Nullable
    private String mWord;
    /**
     * Bit 1 marks mWord changed and bit 2 a full invalidation. The starting -1 is replaced by 2 in
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvNoresult;

    public ActivitySearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root 0, frame 1, no-result text 2, loading include 3, and the id-bearing
        // views 4 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentView = (LinearLayout)bindings[4];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout)bindings[1];
        this.frameLayout.setTag(null);
        LoadingViewBinding loadingBinding = (LoadingViewBinding)bindings[3];
        this.setContainedBinding(loadingBinding);
        this.loadingView = loadingBinding;
        this.recyclerViewResult = (RecyclerView)bindings[6];
        this.refreshLayout = (SwipeRefreshLayout)bindings[5];
        this.tvNoresult = (TextView)bindings[2];
        this.tvNoresult.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces the flags with 2, which mask 3 in executeBindings treats like bit 1, and
     * invalidates the loading view so both rebind together.
     */
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 2L;
        }
        this.loadingView.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while any own dirty bit is set; otherwise defers to the included loading view.
     */
    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.loadingView.hasPendingBindings() ? true : false;
    }

    /**
     * Accepts only variable id 35; a value that is not a String fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch(variableId) {
            case 35 :
                this.setWord((String)variable);
                break;
            default :
                handled = false;
        }
        return handled;
    }

    /**
     * Raises bit 1 and schedules a rebind, so the message changes on the next pass, not here.
     */
    public void setWord(@Nullable String word) {
        this.mWord = word;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public String getWord() {
        return this.mWord;
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        String noResultText = null;
        String word = null;
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after setWord the flags are 1, and 1 & 3 is nonzero, so the word is passed as
        // the single argument to the format_search_noresult string. A null word is still passed as
        // that argument.
        if((dirtyFlags & 3L) != 0L) {
            word = this.mWord;
            noResultText = this.tvNoresult.getResources().getString(R.string.format_search_noresult, new Object[]{word});
        }
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNoresult, noResultText);
        }

        // Binds the included loading view after the message is set, in the same pass.
        this.executeBindingsOn(this.loadingView);
    }

    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_search_result, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivitySearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's variant 0 is accepted; any other tag throws a
        // RuntimeException that shows the tag found.
        if(!"layout/activity_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivitySearchResultBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is registered on slot 1, the frame layout, and its binding goes to slot 3.
        sIncludes.setIncludes(1, new String[]{"comm_loadingview"}, new int[]{3}, new int[]{R.layout.comm_loadingview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView_result, 6);
    }
}
