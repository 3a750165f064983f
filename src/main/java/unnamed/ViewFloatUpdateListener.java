/*
 * Animation update listener that copies each animated value into the popover layout's scale and
 * invalidates the view so it redraws at the new scale. kind is stored, but every kind does the
 * same thing.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ViewFloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final PopoverFrameLayout view;

    public ViewFloatUpdateListener(PopoverFrameLayout popoverFrameLayout, int kind) {
        this.kind = kind;
        this.view = popoverFrameLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        PopoverFrameLayout popoverFrameLayout = this.view;
        Object animatedValue = AnimatorValues.animatedValue(animation);
        switch (this.kind) {
            case 0:
                // The animated value is cast to Float before unboxing, so an animator producing
                // another type fails here with ClassCastException.
                popoverFrameLayout.scale = (Float) animatedValue;
                popoverFrameLayout.invalidate();
                return;
            default:
                popoverFrameLayout.scale = (Float) animatedValue;
                popoverFrameLayout.invalidate();
                return;
        }
    }
}
