/*
 * Draws a circular progress indicator: a full light-gray track circle with a blue arc over it
 * whose length follows the stored progress, centred at fractions of the canvas size.
 */
package net.daum.android.daum.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.concurrent.atomic.AtomicInteger;

public class CircleProgressLayer {
    
    private float mStartXRatio = 0.5f;
    private float mStartYRatio = 0.5f;
    private float mRadius;
    private int mCircleWidth;
    private AtomicInteger mProgress = new AtomicInteger(0);

    public void setCenterPositionRatio(float xRatio, float yRatio) {
        mStartXRatio = xRatio;
        mStartYRatio = yRatio;
    }
    
    public void setRadius(float radius) {
        mRadius = radius;
    }
    
    public void setCircleWidth(int width) {
        mCircleWidth = width;
    }
    
    public void setProgress(int progress) {
        mProgress.set(progress);
    }
    
    public void draw(Canvas canvas) {
        if (canvas == null || mRadius <= 0) {
            return;
        }
        
        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(mCircleWidth);
        circlePaint.setColor(0xffebebeb);
        
        // Ratio 0.5 on a 200-pixel-wide canvas puts the centre at x = 100; the int cast truncates.
        int x = (int) (canvas.getWidth() * mStartXRatio);
        int y = (int) (canvas.getHeight() * mStartYRatio);
        
        // track
        canvas.drawCircle(x, y, mRadius, circlePaint);
        
        // progress
        int progress = mProgress.get();
        // With progress 0 only the track is drawn.
        if (progress == 0) {
            return;
        }
        
        circlePaint.setColor(0xff4384f0);
        RectF rectf = new RectF(x - mRadius, y - mRadius, x + mRadius, y + mRadius);
        // The arc starts at 270 degrees, the top of the circle, and sweeps clockwise by 270 *
        // progress / 100 degrees: progress 50 gives 135 degrees and 100 gives 270.
        canvas.drawArc(rectf, 270, (270 * progress) / 100.0f, false, circlePaint);
    }
}
