package com.welreza.commlibrary.view.recylerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given size to the right of and below every item (list or grid) and fills
 * it with the given drawable.
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int size;

    public DividerItemDecoration2(Context context, int drawableId, int size) {
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.size = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // below the item, including the corner under the right-hand gap
            divider.setBounds(child.getLeft() - params.leftMargin, bottom, right + size, bottom + size);
            divider.draw(c);
            // right of the item
            divider.setBounds(right, child.getTop() - params.topMargin, right + size, bottom);
            divider.draw(c);
        }
    }
}
