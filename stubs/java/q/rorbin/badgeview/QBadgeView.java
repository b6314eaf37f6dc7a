// Stand-in for BadgeView (q.rorbin.badgeview): a small red dot / text badge drawn over a target
// view (through the target's overlay) at a gravity corner with an inward offset. Empty text shows
// a plain dot; hide() takes the badge off the target.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String text;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private View target;
    private boolean shown;

    private final Drawable overlayDrawable = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds().width(), getBounds().height());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private final OnLayoutChangeListener layoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            overlayDrawable.setBounds(0, 0, right - left, bottom - top);
            v.invalidate();
        }
    };

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public Badge setBadgeNumber(int number) {
        // 0 hides the badge, a negative number shows a plain dot
        if (number == 0) {
            hide(false);
            return this;
        }
        return setBadgeText(number < 0 ? "" : String.valueOf(number));
    }

    @Override
    public Badge setBadgeText(String text) {
        this.text = text;
        show();
        return this;
    }

    @Override
    public String getBadgeText() {
        return shown ? text : null;
    }

    /**
     * The animate flag is ignored in this stub: the badge is always removed at once, whereas the
     * library plays a dismiss animation when it is true.
     */
    @Override
    public void hide(boolean animate) {
        text = null;
        if (shown && target != null) {
            target.getOverlay().remove(overlayDrawable);
            target.invalidate();
        }
        shown = false;
        invalidate();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? offsetX * density : offsetX;
        this.offsetY = isDpValue ? offsetY * density : offsetY;
        refresh();
        return this;
    }

    /**
     * This stub draws the badge through the target's overlay and leaves the view tree as it is,
     * whereas the library removes the target from its parent and wraps it, together with the badge
     * view, in a new container put in its place.
     */
    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) {
            target.getOverlay().remove(overlayDrawable);
            target.removeOnLayoutChangeListener(layoutListener);
        }
        target = targetView;
        target.addOnLayoutChangeListener(layoutListener);
        overlayDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        if (shown) {
            target.getOverlay().add(overlayDrawable);
        }
        return this;
    }

    private void show() {
        if (!shown && target != null) {
            target.getOverlay().add(overlayDrawable);
        }
        shown = true;
        refresh();
    }

    private void refresh() {
        invalidate();
        if (target != null) {
            target.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shown && target == null) {
            drawBadge(canvas, getWidth(), getHeight());
        }
    }

    /** Draws the badge inside a width x height box at the gravity corner, moved inward by the offset. */
    void drawBadge(Canvas canvas, int width, int height) {
        if (!shown || text == null) {
            return;
        }
        float radius = 4.5f * density;
        float halfW;
        if (text.isEmpty()) {
            halfW = radius;
        } else {
            radius = 8 * density;
            halfW = Math.max(radius, textPaint.measureText(text) / 2 + 5 * density);
        }
        int direction = target != null ? target.getLayoutDirection() : getLayoutDirection();
        int horizontal = Gravity.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float cx;
        if (horizontal == Gravity.LEFT) {
            cx = offsetX + halfW;
        } else if (horizontal == Gravity.RIGHT) {
            cx = width - offsetX - halfW;
        } else {
            cx = width / 2f;
        }
        float cy;
        if (vertical == Gravity.TOP) {
            cy = offsetY + radius;
        } else if (vertical == Gravity.BOTTOM) {
            cy = height - offsetY - radius;
        } else {
            cy = height / 2f;
        }
        canvas.drawRoundRect(new RectF(cx - halfW, cy - radius, cx + halfW, cy + radius), radius, radius, backgroundPaint);
        if (!text.isEmpty()) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
