/*
 * An ease-out curve (t−1)^5+1: 0 maps to 0, 1 to 1, and 0.5 to 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return ((f + (-1.0f)) * (f + (-1.0f)) * (f + (-1.0f)) * (f + (-1.0f)) * (f + (-1.0f))) + 1.0f;
    }
}
