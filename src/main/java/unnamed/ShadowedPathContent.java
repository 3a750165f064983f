/*
 * Fills the combined paths of its sibling path contents with an animated color and opacity,
 * optionally blurred and shadowed. The constructor creates blur, color and opacity keyframe
 * animations, registers them with the layer and listens to them, so every value change invalidates
 * the drawable. setContents collects the path contents that getBounds and draw rebuild into one
 * shared Path under the parent matrix.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShadowedPathContent implements DrawableContent, KeyframeListener, ContentItem {
    public KeyframeAnimation blurRadiusAnimation;
    public final KeyframeAnimation colorAnimation;
    public final CompositionDrawable drawableCallback;
    public final boolean hidden;
    public final RenderLayer layer;
    public final KeyframeAnimation opacityAnimation;
    /**
     * Radius from the last draw, so a new mask filter is set only when the radius changes.
     */
    public float previousBlurRadius;
    public final Path path;
    public final ContentPaint paint;
    public final ArrayList pathContents;

    public ShadowedPathContent(CompositionDrawable lottieDrawable, RenderLayer layer, ShapeFillModel model) {
        this.path = new Path();
        this.paint = new ContentPaint(1, 0);
        this.pathContents = new ArrayList();
        this.layer = layer;
        AnimatableValue opacity = model.opacity;
        AnimatableValue color = model.color;
        this.hidden = model.hidden;
        this.drawableCallback = lottieDrawable;

        // Blur is animated only when the layer has a blur effect; otherwise the field stays null
        // and draw skips the blur step.
        if (layer.getBlurEffect() != null) {
            this.blurRadiusAnimation = ((AnimatableFloatValue) layer.getBlurEffect().radius).createAnimation();
            this.blurRadiusAnimation.addListener(this);
            layer.addAnimation(this.blurRadiusAnimation);
        }

        if (color == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
        } else {
            // The fill type and both animations are set only when the model has a color.
            this.path.setFillType(model.fillType);
            BaseAnimation colorAnim = color.createAnimation();
            this.colorAnimation = (KeyframeAnimation) colorAnim;
            colorAnim.addListener(this);
            layer.addAnimation(colorAnim);
            BaseAnimation opAnim = opacity.createAnimation();
            this.opacityAnimation = (KeyframeAnimation) opAnim;
            opAnim.addListener(this);
            layer.addAnimation(opAnim);
        }
    }

    @Override
    public final void onValueChanged() {
        this.drawableCallback.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Keeps the PathContent items among the contents after this one, in order.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentItem content = (ContentItem) contentsAfter.get(i);
            if (content instanceof PathContent) {
                this.pathContents.add((PathContent) content);
            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyBounds) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathContent) this.pathContents.get(i)).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        // Grows the bounds by one unit on each side; for example, 10,10,50,50 becomes 9,9,51,51.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowPaint lPaint) {
        if (this.hidden) return;
        KeyframeAnimation colorAnim = this.colorAnimation;
        int color = colorAnim.getIntValue(colorAnim.keyframes.getCurrentKeyframe(), colorAnim.getProgress());
        float alpha = (float) ((Integer) this.opacityAnimation.getValue()).intValue();
        // Opacity runs from 0 to 100, so opacity 50 with parentAlpha 200 gives alphaComputed 0.5
        // and alpha255 100.
        float alphaComputed = alpha / 100.0f;
        int alpha255 = (int) (((float) parentAlpha) * alphaComputed);
        ContentPaint paint = this.paint;
        // The clamped alpha replaces the top byte, and only the color's RGB bits are kept.
        paint.setColor((AlphaMath.clamp(alpha255) << 24) | (color & 0xffffff));

        BaseAnimation blurAnim = this.blurRadiusAnimation;
        if (blurAnim != null) {
            float radius = ((Float) blurAnim.getValue()).floatValue();
            // A zero radius clears the blur; an unchanged nonzero radius keeps the filter already
            // on the paint.
            if (radius == 0.0f) paint.setMaskFilter(null);
            else if (radius != this.previousBlurRadius) {
                // The filter is built with half the animated radius.
                float actualRadius = radius / 2.0f;
                BlurMaskFilter filter;
                // The layer caches the filter for the last radius it was built with.
                if (this.layer.cachedBlurRadius == radius) filter = this.layer.cachedBlurFilter;
                else {
                    filter = new BlurMaskFilter(actualRadius, BlurMaskFilter.Blur.NORMAL);
                    this.layer.cachedBlurRadius = radius;
                    this.layer.cachedBlurFilter = filter;
                }
                paint.setMaskFilter(filter);
            }
            this.previousBlurRadius = radius;
        }
        // The shadow uses the content's own opacity scaled to 0 to 255, not the parent-scaled
        // alpha; for example, 0.5 gives 127.
        if (lPaint != null) lPaint.applyTo((int) (alphaComputed * 255.0f), paint);
        else paint.clearShadowLayer();
        Path path = this.path;
        // The path is rebuilt on every draw so that changes in the sibling paths or the parent
        // matrix are picked up.
        path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathContent) this.pathContents.get(i)).getPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
    }
}
