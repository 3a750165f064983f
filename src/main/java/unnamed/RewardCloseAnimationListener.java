/*
 * Listens for animator updates and forwards each frame to one of two static handlers on the reward
 * video close button, chosen by the variant given at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.naver.gfpsdk.internal.mediation.nda.fullscreen.RewardVideoCloseButton;

public final class RewardCloseAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final ValueAnimator animator;
    public final TextView textView;

    public RewardCloseAnimationListener(ValueAnimator valueAnimator, TextView textView, int i) {
        this.variant = i;
        this.animator = valueAnimator;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.variant;
        TextView view = this.textView;
        ValueAnimator sourceAnimator = this.animator;
        // Variant 0 goes to a and any other value goes to b. Both receive the stored animator and
        // text view, plus the animator that reports the update, which need not be the stored one.
        switch (i) {
            case 0:
                RewardVideoCloseButton.a(sourceAnimator, view, valueAnimator);
                return;
            default:
                RewardVideoCloseButton.b(sourceAnimator, view, valueAnimator);
                return;
        }
    }
}
