/*
 * Animator and transition listener for one view's fade. It saves the view's alpha in a tag when a
 * transition pauses and clears that tag on resume. During the animation it switches the view to a
 * hardware layer when needed, and it restores full transition alpha when the animation is canceled
 * or ends going forward. The wasLayerChanged flag links onAnimationStart to onAnimationEnd, so the
 * layer type is reset only after this listener changed it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import net.daum.android.daum.R;

public final class TransitionPauseListener extends AnimatorListenerAdapter implements TransitionEvents {
    public final View view;
    public boolean wasLayerChanged = false;

    public TransitionPauseListener(View view) {
        this.view = view;
    }

    @Override
    public final void onPause() {
        float f;
        View view = this.view;
        // A visible view (visibility 0) saves its current transition alpha; an invisible or gone
        // view saves 0.
        if (view.getVisibility() == 0) {
            SwitchableProperty switchableProperty = ViewAlphaUtils.ALPHA;
            f = view.getTransitionAlpha();
        } else {
            f = 0.0f;
        }
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(f));
    }

    @Override
    public final void onTransitionStarted(TransitionItem transitionItem) {
    }

    @Override
    public final void onResume() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionEnded(TransitionItem transitionItem) {
    }

    @Override
    public final void onTransitionCanceled(TransitionItem transitionItem) {
    }

    @Override
    public final void onTransitionReset(TransitionItem transitionItem) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        SwitchableProperty switchableProperty = ViewAlphaUtils.ALPHA;
        this.view.setTransitionAlpha(1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // A hardware layer (type 2) is applied only when the view draws overlapping content and
        // has no layer yet (type 0), so an existing layer choice is left alone.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.wasLayerChanged = true;
            view.setLayerType(2, null);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        if (this.wasLayerChanged) {
            this.view.setLayerType(0, null);
        }
        // When the animation ended in reverse, the layer is still restored but the transition
        // alpha is left as it is.
        if (z) {
            return;
        }
        SwitchableProperty switchableProperty = ViewAlphaUtils.ALPHA;
        this.view.setTransitionAlpha(1.0f);
    }
}
