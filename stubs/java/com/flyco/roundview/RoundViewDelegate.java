// Stand-in for FlycoRoundView (com.flyco.roundview): keeps a view's background as a GradientDrawable
// and re-applies it when the fill colour changes.
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {

    private final View view;
    private final GradientDrawable background = new GradientDrawable();

    RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int backgroundColor) {
        background.setColor(backgroundColor);
        view.setBackground(background);
    }
}
