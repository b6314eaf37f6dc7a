/*
 * Data-binding class for the activity_course_search layout. It holds a root LinearLayout, a
 * FrameLayout that hosts the included comm_loadingview, a no-result TextView, and id-mapped
 * content, refresh and result-list views. Its one String variable, word, fills tvNoresult through
 * the format_search_noresult string resource. setWord marks dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2 and invalidates the loading view. executeBindings snapshots and
 * clears the bits, formats and sets the message, and then runs the loading view's bindings.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class ActivityCourseSearchBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots; the include sits under slot 1, the FrameLayout, and binds into
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"comm_loadingview"},
            new int[] {3},
            new int[] {com.netease.nim.R.layout.comm_loadingview});
        // contentView, refreshLayout and the result RecyclerView are looked up by id into slots 4
        // to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView_result, 6);
    }
    // views
    public final LinearLayout contentView;
    private final FrameLayout frameLayout;
    private final LoadingViewBinding loadingViewBinding;
    public final RecyclerView recyclerViewResult;
    private final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvNoresult;
    // variables
    private String mWord;

    public ActivityCourseSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is 0 root, 1 frame, 2 no-result text, 3 loading view, 4 content, 5 refresh
        // layout, 6 result list.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentView = (LinearLayout) bindings[4];
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.loadingViewBinding = (LoadingViewBinding) bindings[3];
        setContainedBinding(this.loadingViewBinding);
        this.recyclerViewResult = (RecyclerView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[5];
        // Tags are left in place on the id-mapped views in slots 4 to 6; they are cleared only on
        // slots 0 to 2.
        this.tvNoresult = (TextView) bindings[2];
        this.tvNoresult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1 with 0x2; the 0x3 test in executeBindings still
                // rebuilds the message.
                mDirtyFlags = 0x2L;
        }
        loadingViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending loading-view binding also counts as pending here.
        if (loadingViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 35 is word; other ids return false.
            case 35 :
                setWord((String) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setWord(String Word) {
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 35, the same id setVariable accepts.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public String getWord() {
        return mWord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so a setWord arriving mid-pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String word = mWord;
        java.lang.String stringFormatSearchNoresultTvNoresultAndroidStringWord = null;
        // Example: after setWord("math") the flags hold 0x1 and the message is rebuilt with "math"
        // as its format argument; after invalidateAll (0x2) the current word, possibly null, is
        // used.
        if ((dirtyFlags & 0x3L) != 0) {
                // read tvNoresult.getResources().getString(com.netease.nim.R.string.format_search_noresult, word)
                stringFormatSearchNoresultTvNoresultAndroidStringWord = tvNoresult.getResources().getString(com.netease.nim.R.string.format_search_noresult, word);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoresult, stringFormatSearchNoresultTvNoresultAndroidStringWord);
        }
        // The included loading view binds after the message is set.
        executeBindingsOn(loadingViewBinding);
    }

    public static ActivityCourseSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityCourseSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_search, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityCourseSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_course_search, null, false), bindingComponent);
    }

    public static ActivityCourseSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the activity_course_search root carries this tag; any other view throws.
        if (!"layout/activity_course_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseSearchBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): word
        flag 1 (0x2L): null
        flag mapping end*/
}
