/*
 * Stroke drawable whose paint color follows a keyframe color animation. The constructor maps the
 * config's cap and join ordinals to Paint values, hands the animation to the layer and listens for
 * its updates. Each draw samples the current color, then lets the base class stroke.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class AnimatedStrokeDrawable extends StrokeDrawable {

    public final boolean isColorDynamic;
    public final ColorKeyframeAnimation animation;

    public AnimatedStrokeDrawable(DrawingContext drawingContext, BaseLayer layer, StrokeConfig config) {
        int capOrdinal = SyntheticUtils.ordinalOf(config.capType);
        // Ordinal 0 gives BUTT and 1 gives ROUND; any other value gives SQUARE.
        Paint.Cap cap = capOrdinal != 0 ? capOrdinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
        int joinOrdinal = SyntheticUtils.ordinalOf(config.joinType);
        // Join ordinal 0 gives MITER, 1 ROUND and 2 BEVEL; any other value passes null.
        super(drawingContext, layer, cap,
                joinOrdinal != 0 ? joinOrdinal != 1 ? joinOrdinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND
                        : Paint.Join.MITER,
                config.miterLimit, config.opacity, config.width, config.dashPattern, config.dashOffset);
        // When true, draw returns without drawing anything.
        this.isColorDynamic = config.hidden;

        KeyframeAnimation colorAnimation = config.color.createAnimation();
        this.animation = (ColorKeyframeAnimation) colorAnimation;
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, DrawOptions options) {
        if (this.isColorDynamic) {
            return;
        }

        ColorKeyframeAnimation animation = this.animation;
        // The color is recomputed from the current keyframe and progress on every draw, so no
        // cached color goes stale.
        int color = animation.colorAt(animation.keyframes.currentKeyframe(), animation.progress());
        this.paint.setColor(color);
        super.draw(canvas, matrix, parentAlpha, options);
    }
}
