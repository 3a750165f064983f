/*
 * Fifth-power easing: mode 0 returns f^5 and any other mode returns (f-1)^5+1, so at f = 0.5 they
 * give 0.03125 and 0.96875; both map 0 to 0 and 1 to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuintInterpolator implements Interpolator {

    public final int mode;

    public QuintInterpolator(int i) {
        this.mode = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        float f2 = f - 1.0f;
        switch (this.mode) {
            case 0:
                return f * f * f * f * f;
            default:
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
        }
    }
}
