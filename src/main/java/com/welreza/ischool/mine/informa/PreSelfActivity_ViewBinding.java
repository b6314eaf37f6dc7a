/*
 * Binds PreSelfActivity's fields to views in a layout. The constructor finds each view by id in
 * source, casts it to the field's type, stores it on the target, and attaches debounced listeners
 * to the back and edit views that call onViewClicked. unbind clears the four fields and both
 * listeners once; a second call throws IllegalStateException.
 */
package com.welreza.ischool.mine.informa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class PreSelfActivity_ViewBinding implements Unbinder {
    private PreSelfActivity target;

    private View ivBackView;
    private View tvRightView;

    @UiThread
    public PreSelfActivity_ViewBinding(PreSelfActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if iv_back is missing, so a layout without
        // it fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The views are kept so unbind can detach their listeners once the target's fields are
        // nulled.
        ivBackView = view;
        view.setOnClickListener(new PreSelfClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new PreSelfClickListener2(this, target));
        // These two views need no click handling, so only the fields are set.
        target.et = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'et'", TextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreSelfActivity target = this.target;
        // target is cleared on the first call, so a repeat call stops here instead of touching the
        // view fields already nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivBack = null;
        target.tvRight = null;
        target.et = null;
        target.loadingView = null;

        // Detaching the listeners stops later taps from reaching the activity through them.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
