/*
 * A ListView that always measures its full content height, so it can sit inside a scrolling parent
 * without scrolling or clipping itself.
 */
package com.welreza.ischool.homepage.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ParticeListView extends ListView {
    public ParticeListView(Context context) {
        super(context);
    }

    public ParticeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParticeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a very large size makes the list measure every row.
        // Integer.MAX_VALUE is shifted right by 2 because a MeasureSpec keeps its mode in the top
        // two bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
