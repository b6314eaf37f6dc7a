/*
 * Shows a search hit's "articlename" map entry in a layout whose root is the single bound
 * TextView. setSearchResult, or setVariable with id 22, stores the map, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings reads and clears the bits under the object lock, then writes
 * the entry to the TextView. The inflate overloads either let DataBindingUtil create the binding
 * or inflate without a parent and pass through bind, which checks the root tag first.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.Map;

public class ItemSearchResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final TextView articleName;
            private Map<String, String> mSearchResult;

    /**
     * Bit 0x1 means the map changed and bit 0x2 means refresh everything. The all-ones start value
     * is reset to 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root TextView, at slot 0, is the only mapped view, so articleName is also the layout
        // root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.articleName = (TextView) bindings[0];
        this.articleName.setTag(null);
        setRootTag(root);
        // Queues the first bind, which sets the text from a null map.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here, because executeBindings only asks whether any bit
                // within 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Accepts only id 22; any other id leaves the binding untouched and returns false.
            case 22 :
                setSearchResult((Map<String, String>) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSearchResult(Map<String, String> SearchResult) {
        this.mSearchResult = SearchResult;
        synchronized(this) {
            // OR preserves the refresh bit, so a fresh binding goes from 0x2 to 0x3 and still
            // binds once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public Map<String, String> getSearchResult() {
        return mSearchResult;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setSearchResult mark new work instead of
            // being wiped by this pass.
            mDirtyFlags = 0;
        }
        Map<String, String> searchResult = mSearchResult;
        String articleName = null;

            // The key is all lower case, "articlename"; a map that uses any other spelling leaves
            // the text null.
            if ((dirtyFlags & 0x3L) != 0) {

                    // A null map keeps articleName null, and that null is passed on to the view.
                    if (searchResult != null) {
                        // read SearchResult.articlename
                        articleName = searchResult.get("articlename");
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.articleName, articleName);
        }
    }
    public static ItemSearchResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_search_result through DataBindingUtil, which returns this binding
        // type for that layout.
        return (ItemSearchResultBinding)DataBindingUtil.<ItemSearchResultBinding>inflate(inflater, R.layout.item_search_result, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchResultBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and checked by bind, unlike the overload that takes a parent.
        return bind(inflater.inflate(R.layout.item_search_result, null, false), bindingComponent);
    }
    public static ItemSearchResultBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchResultBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_search_result_0" passes; any other tag raises a
        // RuntimeException that shows it.
        if (!"layout/item_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchResult
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
