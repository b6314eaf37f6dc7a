/*
 * Renders its drawable as a circle, rounded rectangle or oval by filling that shape with a paint
 * carrying a BitmapShader of the image. Measurement squares the view only for the circle, storing
 * viewSize and radius. Size changes store the full-view rectangle used by the other shapes. Each
 * draw rebuilds the shader through updateShader, which converts the drawable to a bitmap via
 * toBitmap and scales it so it covers the shape. The image is scaled from the top-left with no
 * offset, and the default ImageView drawing is skipped.
 */
package com.welreza.ischool.util.ImgView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 可以圆形/圆角矩形/椭圆ImageView
 */

public class ZQRoundOvalImageView extends AppCompatImageView {

    private int shapeType;//形状类型：0圆形，1圆角矩形，2椭圆
    /**
     * Half of viewSize, set in onMeasure; serves as both the circle's centre coordinate and its
     * radius.
     */
    private int radius;
    /**
     * Smaller of the measured width and height when the shape is a circle; the bitmap is scaled so
     * its shorter side matches it.
     */
    private int viewSize;
    private int cornerRadius;
    private Paint paint;
    private BitmapShader shader;
    private Matrix matrix;
    /**
     * Whole-view rectangle from onSizeChanged, filled by the rounded-rectangle and oval branches.
     */
    private RectF rect;



    public ZQRoundOvalImageView(Context context) {
        this(context, null);
    }

    public ZQRoundOvalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZQRoundOvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Reached from every constructor by chaining; sets up the anti-aliased paint, the reusable
     * scale matrix and a 10 px corner radius.
     */
    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        matrix = new Matrix();
        cornerRadius = 10;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a 150x400 measurement becomes 150x150 with radius 75; other shapes keep the
        // size from super.onMeasure.
        if (shapeType== 0){
            viewSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
            radius = viewSize / 2;
            setMeasuredDimension(viewSize, viewSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable the method returns before any painting, leaving the view empty.
        if (getDrawable()==null) {
            return;
        }
        // Rebuilt each frame so a changed drawable or size is picked up; no shader is cached
        // between draws.
        updateShader();
        if (shapeType== 0){
            // Drawing at (radius, radius) with that radius fills the square exactly.
            canvas.drawCircle(radius, radius, radius, paint);
        }else if (shapeType== 1){
            paint.setColor(Color.RED);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }else if (shapeType==2){
            canvas.drawOval(rect, paint);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt here rather than in onDraw so each frame reuses it until the size changes again.
        rect = new RectF(0, 0, getWidth(), getHeight());
    }
    /**
     * 更新shader
     */
    private void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable==null){
            return;
        }
        Bitmap bitmap = toBitmap(drawable);
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        if (shapeType== 0){
            // 拿到bitmap宽或高的小值
            int bSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // 裁剪后图形的大小 / 原图形大小 = 最后的缩放比例
            scale = viewSize * 1.0f / bSize;
        }else if (shapeType== 1 ||
                shapeType== 2){
            // 如果图片的宽或者高与view的宽高不匹配，计算出需要缩放的比例；缩放后的图片的宽高，一定要大于我们view的宽高；所以我们这里取大值；
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
        }
        // Example for the covering scale: a 100x50 bitmap in a 300x300 view gives max(3.0, 6.0) =
        // 6.0, a 600x300 image whose right part is cut off; for the circle, viewSize 300 over the
        // shorter side 50 also gives 6.0.
        matrix.setScale(scale, scale);
        // The matrix is applied in the shader's local space, so only the image is scaled, not the
        // shape being filled.
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }
    /**
     * Bitmaps are returned as-is; other drawables are rendered once per call into a fresh
     * ARGB_8888 bitmap.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // A non-positive intrinsic size, as reported by color drawables, falls back to the
            // view size, floored at 1 so createBitmap never gets zero.
            if (width <= 0) {
                width = Math.max(getWidth(), 1);
            }
            if (height <= 0) {
                height = Math.max(getHeight(), 1);
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        }
    }
}
