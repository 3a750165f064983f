/*
 * Resizes a GradientView's bar on each animation frame by setting its layout width to a fraction
 * of a target width and requesting a new layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class WidthAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final GradientView gradientView;
    public final int targetWidth;

    public WidthAnimatorUpdateListener(GradientView gradientView, int i, int i1) {
        // The constructor takes the target width second and the mode third.
        this.mode = i1;
        this.gradientView = gradientView;
        this.targetWidth = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        int targetWidth = this.targetWidth;
        GradientView gradientView = this.gradientView;
        Object animatedValue = AnimatorUtils.animatedValue(valueAnimator);
        // Both branches compute the same width, so the mode value does not change the result.
        switch (mode) {
            case 0: {
                // The animated value must be a Float; any other type throws ClassCastException.
                float floatValue = ((Float) animatedValue).floatValue();
                View view = gradientView.barView;
                // Example: target 200 and fraction 0.5 give width 100; 0.999 gives 199.8,
                // truncated to 199.
                view.getLayoutParams().width = (int) (((float) targetWidth) * floatValue);
                // Without requestLayout, the changed layout parameters would not be applied to the
                // view.
                view.requestLayout();
                return;
            }
            default: {
                float floatValue = ((Float) animatedValue).floatValue();
                View view = gradientView.barView;
                view.getLayoutParams().width = (int) (((float) targetWidth) * floatValue);
                view.requestLayout();
                return;
            }
        }
    }
}
