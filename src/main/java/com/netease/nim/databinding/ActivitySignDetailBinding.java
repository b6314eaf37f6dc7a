/*
 * Binds a sign-detail screen's views to a string-keyed Map. setSignDetail, or setVariable with id
 * 25, stores the map and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings later
 * reads and clears those bits and, when either is set, copies map entries into text views. The
 * numeric "status" entry decides which rows are visible. A nested loading-view binding is
 * registered in the constructor, invalidated together with this one, and bound after this one on
 * every pass; the static inflate and bind methods are how callers obtain an instance.
 */
package com.netease.nim.databinding;

import android.view.View;

import com.netease.nim.R;
import com.welreza.commlibrary.databinding.LoadingViewBinding;

public class ActivitySignDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Declares one included layout, comm_loadingview, placed inside the view at binding index 0;
     * its binding is stored at index 11.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tvType and tvState are located by resource id into slots 12 and 13 rather than through
     * layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"comm_loadingview"},
                new int[]{11},
                new int[]{R.layout.comm_loadingview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.tv_state, 13);
    }

    /**
     * Refers to the same object as mboundView0, the root RelativeLayout at bindings[0].
     */
    public final android.view.View include;
    public final android.widget.TextView tvSign;
    public final android.widget.TextView tvState;
    public final android.widget.TextView tvType;
    private final android.widget.RelativeLayout mboundView0;
    private final LoadingViewBinding mboundView01;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    private java.util.Map<java.lang.String, Object> mSignDetail;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 14 slots from the tagged views and the id table; each setTag(null)
        // below clears the tag used to find a view, and tvState and tvType skip this because they
        // were found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.include = (android.view.View) bindings[0];
        this.include.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingViewBinding) bindings[11];
        // Links the included loading binding to this one so it is rebound whenever this binding
        // executes.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSign = (android.widget.TextView) bindings[10];
        this.tvSign.setTag(null);
        this.tvState = (android.widget.TextView) bindings[13];
        this.tvType = (android.widget.TextView) bindings[12];
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Schedules the first full binding pass, so views are filled even if setSignDetail is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone already passes the 0x3 test in executeBindings,
            // so every view is refreshed regardless of other pending bits.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views refresh in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or the included loading binding has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 25 is the only variable this binding accepts; any other id returns false. A value
            // that is not a Map fails the cast with ClassCastException.
            case 25:
                setSignDetail((java.util.Map<java.lang.String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSignDetail(java.util.Map<java.lang.String, Object> signDetail) {
        // Only the flag update is synchronized; the field is written before the lock is taken.
        this.mSignDetail = signDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that variable 25 changed; requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public java.util.Map<java.lang.String, Object> getSignDetail() {
        return mSignDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setSignDetail arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double signDetailStatus = 0;
        java.lang.Object signDetailSigninTime = null;
        java.lang.Object signDetailPositioning = null;
        java.lang.Object signDetailStartTime = null;
        java.lang.Double statusAsDouble = null;
        boolean statusEqualTo1 = false;
        // The map is read once into a local so every value in this pass comes from the same map; a
        // null map leaves all values null.
        java.util.Map<java.lang.String, Object> signDetail = mSignDetail;
        java.lang.Object signDetailPosterName = null;
        int signDetailSigninTimeSignInVisibleGone = 0;
        int signDetailStatusSignedVisibleGone = 0;
        java.lang.Object signDetailEndTime = null;
        boolean statusEqualTo0 = false;

        // 0x3 covers both the setter bit and the invalidateAll bit; with neither set, no view is
        // touched and only the child binding runs.
        if ((dirtyFlags & 0x3L) != 0) {


            if (signDetail != null) {
                // read signDetail.signin_time
                signDetailSigninTime = signDetail.get("signin_time");
            }
            if (signDetail != null) {
                // read signDetail.status
                statusAsDouble = (java.lang.Double) signDetail.get("status");
            }
            if (signDetail != null) {
                // read signDetail.positioning
                signDetailPositioning = signDetail.get("positioning");
            }
            if (signDetail != null) {
                // read signDetail.start_time
                signDetailStartTime = signDetail.get("start_time");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {


            if (signDetail != null) {
                // read signDetail.poster_name
                signDetailPosterName = signDetail.get("poster_name");
            }
            if (signDetail != null) {
                // read signDetail.end_time
                signDetailEndTime = signDetail.get("end_time");
            }
            // a missing status counts as 0.0
            if (statusAsDouble != null) {
                // With no map or no status entry, signDetailStatus stays 0.0, so the "not signed"
                // layout applies.
                signDetailStatus = statusAsDouble;
            }


            // read status == 1.0
            statusEqualTo1 = (signDetailStatus) == (1.0);
            // read status == 0.0
            statusEqualTo0 = (signDetailStatus) == (0.0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (statusEqualTo1) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (statusEqualTo0) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: status 1.0 makes mboundView2, mboundView6 and mboundView8 VISIBLE and
            // tvSign GONE; status 0.0 or missing does the reverse; status 2.0 makes all four GONE.
            signDetailStatusSignedVisibleGone = statusEqualTo1 ? android.view.View.VISIBLE : android.view.View.GONE;
            signDetailSigninTimeSignInVisibleGone = statusEqualTo0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Each text value is cast to CharSequence, so a map entry of another type, such as a
            // number, throws ClassCastException; a missing key passes null and empties that view.
            this.mboundView2.setVisibility(signDetailStatusSignedVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) signDetailPosterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) signDetailStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (CharSequence) signDetailEndTime);
            this.mboundView6.setVisibility(signDetailStatusSignedVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (CharSequence) signDetailSigninTime);
            this.mboundView8.setVisibility(signDetailStatusSignedVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, (CharSequence) signDetailPositioning);
            this.tvSign.setVisibility(signDetailSigninTimeSignInVisibleGone);
        }
        // Runs the included loading binding after this binding's own views on every pass, even
        // when this binding had no dirty bits.
        executeBindingsOn(mboundView01);
    }

    public static ActivitySignDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_sign_detail into root, attaching it only when attachToRoot is true,
        // and casts the result to this class.
        return (ActivitySignDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_sign_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivitySignDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_sign_detail, null, false), bindingComponent);
    }

    public static ActivitySignDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one whose tag was
        // cleared, throws RuntimeException naming the tag found.
        if (!"layout/activity_sign_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignDetailBinding(bindingComponent, view);
    }
}
