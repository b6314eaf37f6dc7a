/*
 * Data-binding class for the activity_course_edit layout that only gathers view references. These
 * are five text fields, a time RecyclerView, a select-all TextView and four LinearLayouts. It
 * declares a Course2 variable, course. setCourse only stores it, and executeBindings only clears
 * the dirty flags, so no view content is produced from the variable. The dirty-flag handling in
 * invalidateAll and hasPendingBindings is therefore pure bookkeeping, and callers fill the exposed
 * views themselves.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.view.Course2;

public class ActivityCourseEditBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id into fixed slots 4 to 10; slots 0 to 3 hold the four
        // LinearLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_courseName, 4);
        sViewsWithIds.put(R.id.et_classroom, 5);
        sViewsWithIds.put(R.id.et_week, 6);
        sViewsWithIds.put(R.id.tv_selectall, 7);
        sViewsWithIds.put(R.id.ry_time, 8);
        sViewsWithIds.put(R.id.et_teacher, 9);
        sViewsWithIds.put(R.id.et_teacherPhone, 10);
    }
    // views
    public final TextView etClassroom;
    public final TextView etCourseName;
    public final TextView etTeacher;
    public final TextView etTeacherPhone;
    public final TextView etWeek;
    private final LinearLayout linearLayout0;
    private final LinearLayout linearLayout1;
    private final LinearLayout linearLayout2;
    private final LinearLayout linearLayout3;
    public final RecyclerView ryTime;
    public final TextView tvSelectall;
    // variables
    private Course2 mCourse;

    public ActivityCourseEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 11 slots: 0 to 3 are the layouts and 4 to 10 are the id-mapped views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etClassroom = (TextView) bindings[5];
        this.etCourseName = (TextView) bindings[4];
        this.etTeacher = (TextView) bindings[9];
        this.etTeacherPhone = (TextView) bindings[10];
        this.etWeek = (TextView) bindings[6];
        this.linearLayout0 = (LinearLayout) bindings[0];
        // Tags are cleared only on the four LinearLayouts in slots 0 to 3, not on the id-mapped
        // views.
        this.linearLayout0.setTag(null);
        this.linearLayout1 = (LinearLayout) bindings[1];
        this.linearLayout1.setTag(null);
        this.linearLayout2 = (LinearLayout) bindings[2];
        this.linearLayout2.setTag(null);
        this.linearLayout3 = (LinearLayout) bindings[3];
        this.linearLayout3.setTag(null);
        this.ryTime = (RecyclerView) bindings[8];
        this.tvSelectall = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is no included binding, so invalidating needs only this flag and a rebind
                // request.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child binding, the pending state is just a non-zero flag word.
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
            // Id 4 is course; it is accepted and reported as set, even though nothing is bound
            // from it.
            case 4 :
                setCourse((Course2) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCourse(Course2 Course) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mCourse, so calling this leaves the views unchanged.
        this.mCourse = Course;
    }
    public Course2 getCourse() {
        return mCourse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are only consumed, so hasPendingBindings returns false afterwards; no view
            // is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCourseEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityCourseEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_edit, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityCourseEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_course_edit, null, false), bindingComponent);
    }

    public static ActivityCourseEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not the activity_course_edit root tag throws here.
        if (!"layout/activity_course_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseEditBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
        flag mapping end*/
}
