/*
 * Draws a rounded-rectangle outline that is revealed along its length as progress grows from 0 to
 * 1. Each draw rebuilds the path from the current bounds, measures its length and sets a dash
 * effect whose one dash covers only the reached share. Paint settings are fixed at construction
 * except for alpha and the color filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class DashedRoundRectDrawable extends Drawable {
    public final float strokeWidth;
    public final float cornerRadius;
    public final Paint paint;
    /**
     * Read on every draw: 0 draws nothing and 1 draws the whole outline.
     */
    public float progress;

    public DashedRoundRectDrawable(float strokeWidth, float cornerRadius, int color) {
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        // Flag 1 turns on anti-aliasing; the round joins and caps soften the corners and the dash
        // ends.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        float halfStrokeWidth = this.strokeWidth / 2.0F;
        RectF rectF = new RectF(getBounds());
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // bounds; for example, a 4px stroke insets each side by 2px.
        rectF.inset(halfStrokeWidth, halfStrokeWidth);

        Path path = new Path();
        // The path starts at the middle of the right edge, runs down, along the bottom, up the
        // left and along the top, then back down to the start, so the reveal grows from that point
        // in that direction.
        path.moveTo(rectF.right, rectF.centerY());
        path.lineTo(rectF.right, rectF.bottom - this.cornerRadius);
        path.arcTo(new RectF(rectF.right - 2.0F * this.cornerRadius, rectF.bottom - 2.0F * this.cornerRadius, rectF.right, rectF.bottom), 0.0F, 90.0F);
        path.lineTo(rectF.left + this.cornerRadius, rectF.bottom);
        path.arcTo(new RectF(rectF.left, rectF.bottom - 2.0F * this.cornerRadius, rectF.left + 2.0F * this.cornerRadius, rectF.bottom), 90.0F, 90.0F);
        path.lineTo(rectF.left, rectF.top + this.cornerRadius);
        path.arcTo(new RectF(rectF.left, rectF.top, rectF.left + 2.0F * this.cornerRadius, rectF.top + 2.0F * this.cornerRadius), 180.0F, 90.0F);
        path.lineTo(rectF.right - this.cornerRadius, rectF.top);
        path.arcTo(new RectF(rectF.right - 2.0F * this.cornerRadius, rectF.top, rectF.right, rectF.top + 2.0F * this.cornerRadius), 270.0F, 90.0F);
        path.lineTo(rectF.right, rectF.centerY());

        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        // The dash phase hides the part of the outline that progress has not reached yet.
        float phase = length * (1.0F - this.progress);
        // The dash and the gap are each one full length, so with progress 0.25 the phase is 0.75L:
        // the first quarter of the path is drawn and the rest falls in the gap.
        this.paint.setPathEffect(new DashPathEffect(new float[]{length, length}, phase));
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
