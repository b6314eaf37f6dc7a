/*
 * Click handler that closes the SignNewActivity it was built with by calling its finish().
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SignNewActivity activity;

    BackClickListener(SignNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
