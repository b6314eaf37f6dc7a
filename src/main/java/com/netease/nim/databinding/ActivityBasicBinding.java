/*
 * Data-binding class for the activity_basic layout. It holds a root LinearLayout, a ScrollView and
 * an included record_baseinfo binding, and forwards its one Map variable, baseInfo, into that
 * included binding. setBaseInfo marks dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 and also invalidates the child. executeBindings snapshots and clears the bits under the
 * lock, pushes baseInfo to the child when either bit is set, and then runs the child's own
 * bindings. Instances come from the inflate or bind factories, which check the root view's layout
 * tag.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.netease.nim.R;

import java.util.Map;

public class ActivityBasicBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three bound slots; the include sits under slot 1, the ScrollView, and its
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"record_baseinfo"},
            new int[] {2},
            new int[] {R.layout.record_baseinfo});
        sViewsWithIds = null;
    }
    // views
    private final RecordBaseinfoBinding recordBaseinfo;
    private final LinearLayout rootLayout;
    private final ScrollView scrollView;
    // variables
    private Map<String, Object> mBaseInfo;

    public ActivityBasicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is 0 root layout, 1 scroll view, 2 included record_baseinfo binding, matching
        // sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.recordBaseinfo = (RecordBaseinfoBinding) bindings[2];
        setContainedBinding(this.recordBaseinfo);
        setRootTag(root);
        // Forces a first full pass, so the child receives the initial baseInfo even if it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 is dropped; executeBindings
                // tests 0x3, so baseInfo is still pushed.
                mDirtyFlags = 0x2L;
        }
        recordBaseinfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (recordBaseinfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is baseInfo; any other id returns false to signal that this layout has no such
        // variable.
        switch(variableId) {
            case 1 :
                setBaseInfo((Map<String, Object>) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseInfo(Map<String, Object> BaseInfo) {
        this.mBaseInfo = BaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public Map<String, Object> getBaseInfo() {
        return mBaseInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // the pass re-marks them for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> baseInfo = mBaseInfo;
        // Either bit triggers the push: after invalidateAll the flags are 0x2, after setBaseInfo
        // they include 0x1, and 0x2 & 0x3 and 0x1 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                recordBaseinfo.setBaseInfo(baseInfo);
        }
        // The child binds after it has received the new map.
        executeBindingsOn(recordBaseinfo);
    }

    public static ActivityBasicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBasicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityBasicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_basic, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityBasicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBasicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_basic, null, false), bindingComponent);
    }

    public static ActivityBasicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBasicBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from activity_basic, or one with a null tag, fails this check and
        // throws.
        if (!"layout/activity_basic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBasicBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
