/*
 * Click listener that finishes the AllActivity it was given, closing that screen.
 */
package com.welreza.ischool.homepage.all;

import android.view.View;

class AllBackClickListener implements View.OnClickListener {
    final AllActivity activity;

    AllBackClickListener(AllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
