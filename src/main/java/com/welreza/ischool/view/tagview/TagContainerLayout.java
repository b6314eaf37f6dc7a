/*
 * Flow layout for tags. setTags rebuilds one TagView per string, and onMeasure and onLayout run
 * the same left-to-right wrapping pass, so the measured height matches the positions laid out. The
 * stored copy of the tags lets setOnTagClickListener rebuild the views, since each TagView keeps
 * the listener it was built with.
 */
package com.welreza.ischool.view.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its TagViews out left to right and wraps to a new line when the next tag does not fit.
 */
public class TagContainerLayout extends ViewGroup {

    /**
     * Gap in pixels, 8 dp, used both between tags on a line and between lines.
     */
    int spacing;
    TagView.OnTagClickListener onTagClickListener;
    List<String> tags;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.onTagClickListener = listener;
        // Rebuilding is needed because views made before this call hold the old listener.
        if (tags != null) setTags(tags);
    }

    /** Replaces all tags; a null list just clears them. */
    public void setTags(List<String> tags) {
        removeAllViews();
        // The copy is kept only for rebuilding; the views are built from the list passed in.
        this.tags = tags == null ? null : new ArrayList<>(tags);
        if (tags == null) return;
        // Each tag's index becomes the position its listener calls report.
        for (int i = 0; i < tags.size(); i++) {
            addView(new TagView(getContext(), i, tags.get(i), onTagClickListener));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // AT_MOST at the line width caps a long tag at one line's width.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 test stops a tag that is too wide on its own from wrapping onto an empty
            // line. With maxWidth 300, spacing 16 and tags 120, 120, 100, x goes to 136, then 272,
            // and the third tag wraps because 272 + 100 > 300.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Height is the lines above plus the last line plus padding; resolveSize then fits it to
        // the height spec.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Must make the same wrap decisions as onMeasure, which it does while the width
            // between paddings is the same.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
