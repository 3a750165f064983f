/*
 * Draws a fading ring around a circle of a set radius. setBounceWidth raises the ring's stroke
 * width, and each draw paints it and then shrinks the stored width by 1.5 dp, stopping once it
 * reaches zero or less.
 */
package net.daum.android.daum.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.concurrent.atomic.AtomicInteger;

public class BounceLayer {
    private final int mBounceDecrement;
    private final AtomicInteger mBounceWidth = new AtomicInteger(0);
    private float mStartXRatio = 0.5f;
    private float mStartYRatio = 0.5f;
    private float mRadius;

    public BounceLayer(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 1.5 dp converted to pixels and truncated: density 2 gives 3 px, density 1 gives 1 px.
        mBounceDecrement = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, metrics);
    }

    public void setCenterPositionRatio(float xRatio, float yRatio) {
        mStartXRatio = xRatio;
        mStartYRatio = yRatio;
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    /**
     * Only a larger width replaces the current one, so a smaller request during a running bounce
     * is ignored.
     */
    public void setBounceWidth(int width) {
        if (mBounceWidth.get() < width) {
        	mBounceWidth.set(width);
        }
    }

    public void draw(Canvas canvas) {
        if (canvas == null || mRadius <= 0) {
            return;
        }

        int bounceWidth = mBounceWidth.get();
        if (bounceWidth <= 0) {
            return;
        }
        // At 3 px per frame, a width of 12 paints strokes of 12, 9, 6 and 3 over four draws, then
        // draw returns early.
        mBounceWidth.set(bounceWidth - mBounceDecrement);

        Paint bounceCirclePaint = new Paint();
        bounceCirclePaint.setColor(0xfff2f2f2);
        bounceCirclePaint.setStyle(Paint.Style.STROKE);
        bounceCirclePaint.setStrokeWidth(bounceWidth);
        bounceCirclePaint.setAntiAlias(true);

        int x = (int) (canvas.getWidth() * mStartXRatio);
        int y = (int) (canvas.getHeight() * mStartYRatio);
        // A stroke is centred on its path, so adding half the width puts the ring's inner edge at
        // mRadius, just outside the circle.
        canvas.drawCircle(x, y, mRadius + (bounceWidth / 2), bounceCirclePaint);
    }

    public void clearBounceWidth() {
        mBounceWidth.set(0);
    }
}
