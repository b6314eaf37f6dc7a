/*
 * Binds the activity_leave_detail layout to a string-keyed map: seven map entries fill seven text
 * views. The included comm_loadingview binding is invalidated, checked and executed alongside this
 * one. setLeaveDetail raises bit 0x1 and invalidateAll sets 0x2, and executeBindings rewrites all
 * seven views when either bit is set, reading the map under a snapshot of the flags taken inside
 * synchronized(this).
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.commlibrary.databinding.LoadingViewBinding;

import java.util.Map;

public class ActivityLeaveDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots: 0 through 9 hold tagged views, 10 the included loading layout and 11
        // through 15 views found by id. The first argument of setIncludes is the slot of the root
        // that contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[] {"comm_loadingview"},
                new int[] {10},
                new int[] {R.layout.comm_loadingview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.layout_xiaojiadidian, 12);
        sViewsWithIds.put(R.id.tv_state, 13);
        sViewsWithIds.put(R.id.recyclerView_photo, 14);
        sViewsWithIds.put(R.id.tv_xiaojia, 15);
    }
    // views
    public final LinearLayout layoutRefuseReason;
    public final LinearLayout layoutXiaojiadidian;
    // variables
    private Map<String, Object> mLeaveDetail;
    private final RelativeLayout rootLayout;
    private final LoadingViewBinding includedLoadingView;
    private final LinearLayout contentLayout;
    private final TextView textView2;
    private final TextView textView3;
    private final TextView textView4;
    private final TextView textView5;
    private final TextView textView6;
    private final TextView textView7;
    private final TextView textView9;
    public final RecyclerView recyclerViewPhoto;
    public final ScrollView scrollView;
    public final TextView tvState;
    public final TextView tvXiaojia;

    public ActivityLeaveDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below relies on the layout placing a view of that type at the slot named in
        // the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.layoutRefuseReason = (LinearLayout) bindings[8];
        this.layoutRefuseReason.setTag(null);
        this.layoutXiaojiadidian = (LinearLayout) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedLoadingView = (LoadingViewBinding) bindings[10];
        setContainedBinding(this.includedLoadingView);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView9 = (TextView) bindings[9];
        this.textView9.setTag(null);
        this.recyclerViewPhoto = (RecyclerView) bindings[14];
        this.scrollView = (ScrollView) bindings[11];
        this.tvState = (TextView) bindings[13];
        this.tvXiaojia = (TextView) bindings[15];
        setRootTag(root);
        // Follows the field initializer that sets every bit and replaces it with 0x2. The first
        // pass then writes all seven views, with null while no map is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 test in executeBindings, so overwriting a
                // pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        includedLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding has no bits left, so either source of pending work
        // returns true.
        if (includedLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 13 is handled. Any other id returns false without touching state,
            // and a non-Map value throws ClassCastException at the cast below.
            case 13 :
                setLeaveDetail((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setLeaveDetail(Map<String, Object> LeaveDetail) {
        // Stored before the bit is raised, so the scheduled pass reads this map.
        this.mLeaveDetail = LeaveDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public Map<String, Object> getLeaveDetail() {
        return mLeaveDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a later setLeaveDetail raises a new bit and schedules
            // its own pass.
            mDirtyFlags = 0;
        }

        java.lang.Object leaveDetailRefuse_reason = null;
        java.lang.Object leaveDetailReason = null;
        java.lang.Object leaveDetailStart_time = null;
        java.lang.Object leaveDetailEnd_time = null;
        java.lang.Object leaveDetailDestination = null;
        java.lang.Object leaveDetailOver_address = null;
        java.lang.Object leaveDetailLeave_type = null;
        // A single local read keeps all seven values from one map within this pass.
        java.util.Map leaveDetail = mLeaveDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map leaves all seven values null, and a missing key yields null from get
                // as well.
                if (leaveDetail != null) {
                    // read leaveDetail.get("refuse_reason")
                    leaveDetailRefuse_reason = leaveDetail.get("refuse_reason");
                    // read leaveDetail.get("reason")
                    leaveDetailReason = leaveDetail.get("reason");
                    // read leaveDetail.get("start_time")
                    leaveDetailStart_time = leaveDetail.get("start_time");
                    // read leaveDetail.get("end_time")
                    leaveDetailEnd_time = leaveDetail.get("end_time");
                    // read leaveDetail.get("destination")
                    leaveDetailDestination = leaveDetail.get("destination");
                    // read leaveDetail.get("over_address")
                    leaveDetailOver_address = leaveDetail.get("over_address");
                    // read leaveDetail.get("leave_type")
                    leaveDetailLeave_type = leaveDetail.get("leave_type");
                }
        }
        // A value that is not a CharSequence throws ClassCastException at its cast. For example, a
        // map holding only destination="X" shows X in textView2 and passes null to the other six.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, (CharSequence)leaveDetailDestination);
            TextViewBindingAdapter.setText(this.textView3, (CharSequence)leaveDetailOver_address);
            TextViewBindingAdapter.setText(this.textView4, (CharSequence)leaveDetailStart_time);
            TextViewBindingAdapter.setText(this.textView5, (CharSequence)leaveDetailEnd_time);
            TextViewBindingAdapter.setText(this.textView6, (CharSequence)leaveDetailLeave_type);
            TextViewBindingAdapter.setText(this.textView7, (CharSequence)leaveDetailReason);
            TextViewBindingAdapter.setText(this.textView9, (CharSequence)leaveDetailRefuse_reason);
        }
        // Runs on every pass after this binding's own views are set.
        executeBindingsOn(includedLoadingView);
    }

    public static ActivityLeaveDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaveDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityLeaveDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_leave_detail, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityLeaveDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaveDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the result in bind.
        return bind(inflater.inflate(R.layout.activity_leave_detail, null, false), bindingComponent);
    }

    public static ActivityLeaveDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaveDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of activity_leave_detail passes. Anything else fails
        // before any slot is cast.
        if (!"layout/activity_leave_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLeaveDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaveDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
