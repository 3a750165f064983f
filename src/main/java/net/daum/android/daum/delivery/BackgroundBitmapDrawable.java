/*
 * Draws its bitmap scaled to fill the drawable's bounds while keeping the aspect ratio, cropping
 * any overflow evenly on both sides. onBoundsChange computes a scale-and-translate matrix, and
 * draw reuses it on every frame.
 */
package net.daum.android.daum.delivery;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

public class BackgroundBitmapDrawable extends BitmapDrawable {

    private final int DEFAULT_COLOR = 0xffffff;

    private Matrix matrix;
    /**
     * Tallest bounds height seen so far, starting at 0; the matrix is recomputed only when the
     * bounds grow taller than this, so shrinking bounds keep the old matrix.
     */
    private int moldHeight;

    public BackgroundBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
        matrix = new Matrix();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (bounds.height() > moldHeight) {
            moldHeight = bounds.height();

            final Bitmap bitmap = getBitmap();
            RectF source = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            float dx = 0;
            float dy = 0;
            float scale;
            float dw = source.width();
            float dh = source.height();
            float vw = bounds.width();
            float vh = bounds.height();
            // Compares aspect ratios by cross-multiplying: a 200x100 bitmap in 100x100 bounds
            // gives 20000 > 10000, so scale = 100/100 = 1 and dx = (100 - 200) * 0.5 = -50, which
            // centers it and crops it horizontally.
            if (dw * vh > vw * dh) {
                scale = vh / dh;
                dx = (vw - dw * scale) * 0.5f;
            } else {
                scale = vw / dw;
                dy = (vh - dh * scale) * 0.5f;
            }
            // The scale is set first and the translation applied after, so dx and dy are offsets
            // in bounds coordinates.
            matrix.setScale(scale, scale);
            matrix.postTranslate(dx, dy);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(DEFAULT_COLOR);
        canvas.drawBitmap(getBitmap(), matrix, null);
    }
}
