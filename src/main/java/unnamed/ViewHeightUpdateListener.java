/*
 * Reacts to each frame of a ValueAnimator in one of two ways, chosen by mode. Mode 0 sets a
 * FrameLayout's height to the animated value and notifies the ControllerFragment. Any other mode
 * passes the stored animator, text view and close button, plus the updating animator, to
 * RewardVideoCloseButton.a.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.naver.gfpsdk.internal.mediation.nda.fullscreen.RewardVideoCloseButton;

public final class ViewHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ValueAnimator animator;
    public final View view;
    public final ViewGroup group;

    public ViewHeightUpdateListener(ValueAnimator valueAnimator, View view, ViewGroup viewGroup, int i) {
        this.mode = i;
        this.animator = valueAnimator;
        this.view = view;
        this.group = viewGroup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        ViewGroup viewGroup = this.group;
        View view = this.view;
        ValueAnimator animator = this.animator;
        switch (mode) {
            case 0:
                // Applies the animated value as the frame's height.
                FrameLayout frameLayout = (FrameLayout) view;
                ControllerFragment controllerFragment = (ControllerFragment) viewGroup;
                frameLayout.getClass();
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                // The animated value must be a non-null Integer, or the check and the cast fail.
                int height = ((Integer) animatedValue).intValue();
                // The interpolator is set on the stored animator on every update, not once.
                animator.setInterpolator(new DecelerateInterpolator());
                // Layout params are changed in place, so requestLayout is needed for the new
                // height to take effect, and onHeightChanged runs after it. A value of 240 makes
                // the frame 240 pixels tall.
                frameLayout.getLayoutParams().height = height;
                frameLayout.requestLayout();
                controllerFragment.onHeightChanged();
                break;
            default:
                RewardVideoCloseButton.a(animator, (TextView) view, (RewardVideoCloseButton) viewGroup, valueAnimator);
                break;
        }
    }
}
