/*
 * Chooses the animation backend by SDK level: API 30 and later wraps one made by
 * WindowInsetsHelper2.createAnimation, while older levels build a WindowInsetsAnimationHelper from
 * the same three arguments.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationCompat {
    public AnimationImpl impl;

    public AnimationCompat(int i, Interpolator interpolator, long j) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new AnimationImplApi30(WindowInsetsHelper2.createAnimation(i, interpolator, j));
        } else {
            this.impl = new WindowInsetsAnimationHelper(i, interpolator, j);
        }
    }
}
