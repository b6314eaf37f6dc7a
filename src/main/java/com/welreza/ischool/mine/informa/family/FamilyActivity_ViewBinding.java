/*
 * Connects FamilyActivity to its layout. It finds the back arrow, the empty placeholder and the
 * RecyclerView, stores them in the activity's fields and puts a debounced listener on the arrow.
 * unbind clears all three fields and the listener, and may run only once.
 */
package com.welreza.ischool.mine.informa.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class FamilyActivity_ViewBinding implements Unbinder {
    private FamilyActivity target;

    private View backView;

    @UiThread
    public FamilyActivity_ViewBinding(FamilyActivity target, View source) {
        this.target = target;

        View view;
        // This lookup fails with the quoted description when the layout has no iv_back.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'",
                ImageView.class);
        // The arrow view is kept here because it is the only view with a listener that unbind must
        // remove.
        backView = view;
        view.setOnClickListener(new FamilyActivityClickListener(this, target));
        // These two views get no listener, so finding them and casting them to the given types is
        // enough.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyActivity target = this.target;
        // Calling unbind again after it has cleared target throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.ivBack = null;
            target.emptyView = null;
            target.recyclerView = null;

            // Detaching the listener drops its references to this binding and the activity.
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
