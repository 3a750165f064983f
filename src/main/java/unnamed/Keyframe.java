/*
 * Holds one keyframe of an animation: start and end values, start and end frames, and either a
 * single interpolator, a pair of x and y interpolators, or none. When a composition is set,
 * getStartProgress and getEndProgress convert frames into fractions of the composition's frame
 * range. They store the results in startProgress and endProgress, using Float.MIN_VALUE to mean
 * not yet computed. Without a composition the keyframe spans 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

public class Keyframe {
    public float cachedStart;
    public float cachedEnd;
    public int cachedStartInt = 784923401;
    public int cachedEndInt = 784923401;
    /**
     * Once filled by the getters these are never recomputed, so frame changes made afterwards are
     * not reflected.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF cp1 = null;
    public PointF cp2 = null;
    public final AnimationComposition composition;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    /**
     * Not final, like endValue; set endFrame before the first getEndProgress call, because a
     * cached endProgress is kept.
     */
    public Float endFrame;

    public Keyframe(AnimationComposition composition, Object startValue, Object endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.cachedStart = -3987645.8f;
        this.cachedEnd = -3987645.8f;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.cachedStart = -3987645.8f;
        this.cachedEnd = -3987645.8f;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Uses x and y interpolators with no end frame, so getEndProgress yields 1.0 when a
     * composition is set.
     */
    public Keyframe(AnimationComposition composition, Object startValue, Object endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.cachedStart = -3987645.8f;
        this.cachedEnd = -3987645.8f;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public final float getEndProgress() {
        AnimationComposition animationComposition = this.composition;
        if (animationComposition == null) {
            // With no composition, 1.0 is returned directly and nothing is cached.
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // End progress is the keyframe's length in frames as a fraction of the
                // composition's length, added to the start progress; e.g. composition frames
                // 0..100 with keyframe frames 25..75 give 50/100 + 0.25 = 0.75.
                this.endProgress = ((this.endFrame.floatValue() - this.startFrame) / (animationComposition.endFrame - animationComposition.startFrame)) + getStartProgress();
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        AnimationComposition animationComposition = this.composition;
        if (animationComposition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // E.g. composition frames 0..100 and startFrame 25 give (25 - 0) / 100 = 0.25.
            this.startProgress = (this.startFrame - animationComposition.startFrame) / (animationComposition.endFrame - animationComposition.startFrame);
        }
        return this.startProgress;
    }

    /**
     * True only when all three interpolators are null, as the single-value and two-value
     * constructors set them.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * A constant keyframe: the same object as start and end value, no composition and the widest
     * float frame range, so the progress getters return their 0 and 1 defaults.
     */
    public Keyframe(Object value) {
        this.cachedStart = -3987645.8f;
        this.cachedEnd = -3987645.8f;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    /**
     * Like the single-value form, but with separate start and end values.
     */
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.cachedStart = -3987645.8f;
        this.cachedEnd = -3987645.8f;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }
}
