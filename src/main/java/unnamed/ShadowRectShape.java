/*
 * Animated layer that paints a solid rectangle of the model's width and height in its color, with
 * an optional drop shadow. getBounds reports that rectangle after boundsMatrix. drawShadow derives
 * the paint alpha from the color, the layer opacity and the parent alpha, then draws the rectangle
 * as a path through parentMatrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShadowRectShape extends BaseLayer {
    public final LayerModel layerModel;
    public final RectF rect = new RectF();
    public final LayerPaint paint = new LayerPaint();
    public final float[] points = new float[8];
    public final Path path = new Path();

    public ShadowRectShape(AnimatedDrawable lottieDrawable, LayerModel shapeLayer) {
        super(lottieDrawable, shapeLayer);
        this.layerModel = shapeLayer;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(shapeLayer.solidColor);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        LayerModel model = this.layerModel;
        float width = model.solidWidth;
        float height = model.solidHeight;
        this.rect.set(0.0f, 0.0f, width, height);
        this.boundsMatrix.mapRect(this.rect);
        outBounds.set(this.rect);
    }

    @Override
    public final void drawShadow(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowStyle shadowLayer) {
        LayerModel model = this.layerModel;
        int shapeAlpha = Color.alpha(model.solidColor);
        if (shapeAlpha == 0) {
            return;
        }
        int shapeColor = model.solidColor;
        LayerPaint layerPaint = this.paint;
        layerPaint.setColor(shapeColor);
        KeyframeAnimation opacity = this.transform.opacity;
        // A missing opacity animation counts as 100 percent.
        int opacityValue = opacity == null ? 100 : ((Integer) opacity.getValue()).intValue();
        // Three factors multiply: color alpha 255, opacity 50 and parent alpha 255 give 1 × 0.5 ×
        // 1 × 255 = 127.5, truncated to 127.
        int finalAlpha = (int) (((shapeAlpha / 255.0f) * opacityValue / 100.0f) * (parentAlpha / 255.0f) * 255.0f);
        layerPaint.setAlpha(finalAlpha);
        if (shadowLayer != null) {
            if (Color.alpha(shadowLayer.color) > 0) {
                // The radius is kept above zero because Android's Paint removes the shadow layer
                // when the radius is 0.
                layerPaint.setShadowLayer(Math.max(shadowLayer.radius, Float.MIN_VALUE), shadowLayer.dx, shadowLayer.dy, shadowLayer.color);
            } else {
                layerPaint.clearShadowLayer();
            }
        } else {
            layerPaint.clearShadowLayer();
        }
        // Shadow settings are updated before this check, so the paint holds the latest shadow even
        // when nothing is drawn.
        if (finalAlpha <= 0) {
            return;
        }
        float[] pts = points;
        pts[0] = 0.0f;
        pts[1] = 0.0f;
        float width = model.solidWidth;
        pts[2] = width;
        pts[3] = 0.0f;
        pts[4] = width;
        float height = model.solidHeight;
        pts[5] = height;
        pts[6] = 0.0f;
        pts[7] = height;
        // All four corners go through the matrix and form a path rather than a mapped RectF, so
        // rotation or skew keeps the true quadrilateral.
        parentMatrix.mapPoints(pts);
        Path path = this.path;
        path.reset();
        path.moveTo(pts[0], pts[1]);
        path.lineTo(pts[2], pts[3]);
        path.lineTo(pts[4], pts[5]);
        path.lineTo(pts[6], pts[7]);
        path.lineTo(pts[0], pts[1]);
        path.close();
        canvas.drawPath(path, layerPaint);
    }
}
