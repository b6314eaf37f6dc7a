/*
 * Swipe-to-reveal row. Measuring gives the content the full width and sums the menu children's
 * widths into menuWidth. Layout places the menu past the right edge, and the view's own scrollX
 * slides between 0 (closed) and menuWidth (open). Touch handling takes over a gesture once it
 * moves sideways past the touch slop, follows the finger while clamping scrollX, and on release
 * hands the settling to the Scroller, which computeScroll drives frame by frame.
 */
package com.welreza.ischool.view.swiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List item that slides left to reveal its menu. The first child is the content and fills the
 * width; the other children are the menu buttons, laid out to the right of it. A swipe further
 * than half the menu width opens the menu, anything less closes it again.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Animates the settle after release; computeScroll reads its offsets.
     */
    private final Scroller scroller;
    private final int touchSlop;
    /**
     * Sum of the visible menu children's measured widths, rebuilt on each measure; it is the
     * largest scrollX allowed and the open position.
     */
    private int menuWidth;
    /**
     * X where the current gesture started; only the slop test reads it.
     */
    private float downX;
    /**
     * X of the previous event, so each move scrolls by the change since that event.
     */
    private float lastX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset so a remeasure does not add to the previous sum.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // The content takes exactly the full width, and its height sets the row's height; if
            // the content is gone, height stays 0 and the menu is measured 0 tall.
            if (i == 0) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
                height = child.getMeasuredHeight();
            } else {
                // Menu children keep their own width but are forced to the content's height, so
                // the buttons fill the row vertically.
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
        }
        // The row's width is the spec size alone; the menu lies outside these bounds.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed end to end from x 0: with 300 px content and two 80 px buttons, the
        // buttons span 300 to 460 and only come into view as scrollX moves toward 160.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel from the down point counts. Past the slop, the parent
                // (such as a scrolling list) is told not to take the gesture, and the rest of it
                // goes to onTouchEvent.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the gesture coming here when no child consumes it.
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes lastX minus x positive and opens further: scrollX 40,
                // lastX 300 and x 280 give 60, then clamped into 0..menuWidth. After interception,
                // lastX is still the down X, so the first move also covers the slop distance.
                int scrollX = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, scrollX)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gives the parent back its interception before settling.
                getParent().requestDisallowInterceptTouchEvent(false);
                // Integer half: with menuWidth 200, scrollX 101 opens and 100 closes.
                if (getScrollX() > menuWidth / 2) {
                    smoothScrollTo(menuWidth);
                } else {
                    smoothClose();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Scrolls the distance left to x over the Scroller's default duration; invalidate makes
        // the next draw call computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each frame scrolls to the current offset and invalidates
        // again, which schedules the next frame; it stops once computeScrollOffset returns false.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
