/*
 * Static wrappers over the platform's window-insets APIs, so callers can reach
 * WindowInsetsController, WindowInsetsAnimation and WindowInsets.Builder through plain static
 * calls.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper2 {
    /**
     * Does nothing.
     */
    public static void noOp() {
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS; a zero value clears it.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setEmptyAppearance(WindowInsetsController windowInsetsController) {
        // A mask of 0 selects no appearance flags, so no bar appearance changes.
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    /**
     * i is the mask of inset types, interpolator the easing and j the duration in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    /**
     * insets is the lower bound and insets2 the upper bound of the animation.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    /**
     * i is the mask of inset types that get these insets.
     */
    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
