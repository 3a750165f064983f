/*
 * Animator listener that turns each frame into an intermediate set of window insets and dispatches
 * it to a view. It pushes the raw fraction into the animation's impl and reads back the
 * interpolated fraction. For every inset type bit, it then either copies the start insets or, for
 * types in typeMask, offsets the start insets by that fraction. The built insets go to
 * WindowInsetsAnimationHelper.dispatchProgress together with the one animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationCompat animationState;
    public final WindowInsetsCompat2 startInsets;
    public final WindowInsetsCompat2 endInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdateListener(AnimationCompat animationState, WindowInsetsCompat2 startInsets, WindowInsetsCompat2 endInsets, int typeMask, View view) {
        this.animationState = animationState;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedFraction = animator.getAnimatedFraction();
        AnimationCompat animationCompat = this.animationState;
        AnimationImpl animationImpl = animationCompat.impl;
        animationImpl.setFraction(animatedFraction);
        float fraction = animationImpl.getInterpolatedFraction();
        PathInterpolator pathInterpolator = WindowInsetsAnimationHelper.emphasizedInterpolator;
        WindowInsetsCompat2 startInsets = this.startInsets;
        InsetsBuilder insetsBuilder;
        // API 30 and above use a dedicated builder subclass, and older releases use the base
        // builder. Both are seeded with the start insets.
        if (Build.VERSION.SDK_INT >= 30) {
            insetsBuilder = new InsetsBuilderApi30(startInsets);
        } else {
            insetsBuilder = new InsetsBuilder(startInsets);
        }
        // Walks the single-bit masks 1, 2, 4 up to 256, nine types in all.
        for (int i = 1; i <= 256; i <<= 1) {
            int mask = this.typeMask;
            InsetsImpl startImpl = startInsets.impl;
            if ((i & mask) == 0) {
                insetsBuilder.setInsets(i, startImpl.insetsOf(i));
            } else {
                InsetsUtil start = startImpl.insetsOf(i);
                InsetsUtil end = this.endInsets.impl.insetsOf(i);
                float f = 1.0f - fraction;
                // Each side's offset passed to subtractInsets is (start − end) × (1 − fraction),
                // rounded by adding 0.5 and truncating. For example, start 100, end 0 and fraction
                // 0.25 give 75.
                insetsBuilder.setInsets(i, WindowInsetsCompat2.subtractInsets(start, (int) (((start.left - end.left) * f) + 0.5d), (int) (((start.top - end.top) * f) + 0.5d), (int) (((start.right - end.right) * f) + 0.5d), (int) (((start.bottom - end.bottom) * f) + 0.5d)));
            }
        }
        WindowInsetsCompat2 insets = insetsBuilder.build();
        WindowInsetsAnimationHelper.dispatchProgress(this.view, insets, Collections.singletonList(animationCompat));
    }
}
