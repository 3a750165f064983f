/*
 * Drives an animated drawable from a ValueAnimator: on each frame the animated float is folded
 * into the shared state, applied to the drawable, and the drawable is redrawn.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedDrawable drawable;
    public final AnimatedDrawableState state;

    public AnimationUpdateListener(AnimatedDrawable drawable, AnimatedDrawableState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails.
        float value = (Float) valueAnimator.getAnimatedValue();
        AnimatedDrawable.updateState(value, this.state);
        this.drawable.applyState(value, this.state, false);
        this.drawable.invalidateSelf();
    }
}
