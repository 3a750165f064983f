/*
 * Keeps overlayView in overlayHost's overlay while an animation and transition run, and records it
 * as a tag on taggedView under save_overlay_view while it is shown. Removal clears the tag,
 * detaches the view and sets overlayActive to false; it runs when the animation ends forward or
 * when the transition is cancelled while the overlay is active. Pausing the animation detaches the
 * view, resuming re-adds it, and a reversed start restores view, tag and flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.daum.R;

public final class OverlayTransitionListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    /**
     * Guards onTransitionCancel against removing the overlay a second time after it was already
     * taken down.
     */
    public boolean overlayActive = true;
    public final TransitionAnimator transition;
    public final ViewGroup overlayHost;
    public final View overlayView;
    public final View taggedView;

    public OverlayTransitionListener(TransitionAnimator transitionAnimator, ViewGroup viewGroup, View view, View view2) {
        this.transition = transitionAnimator;
        this.overlayHost = viewGroup;
        this.overlayView = view;
        this.taggedView = view2;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        removeOverlayView();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationPause(Animator animator) {
        this.overlayHost.getOverlay().remove(this.overlayView);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationResume(Animator animator) {
        View view = this.overlayView;
        // Re-attaches only when the view has no parent; if it is already attached elsewhere, the
        // transition is cancelled instead.
        if (view.getParent() == null) {
            this.overlayHost.getOverlay().add(view);
        } else {
            this.transition.cancel();
        }
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionPause() {
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionResume() {
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionCancel(ViewTransition transition) {
        if (this.overlayActive) {
            removeOverlayView();
        }
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionEnd(ViewTransition transition) {
        // Only unregisters this listener; removing the overlay is left to the animator and cancel
        // paths.
        transition.removeListener(this);
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionStart(ViewTransition transition) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        // z is the isReverse flag: when a reversed run ends, the overlay stays in place.
        if (z) {
            return;
        }
        removeOverlayView();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean z) {
        // Only a reversed start acts here, restoring the tag, the overlay and the flag that a
        // forward end removed.
        if (z) {
            this.taggedView.setTag(R.id.save_overlay_view, this.overlayView);
            this.overlayHost.getOverlay().add(this.overlayView);
            this.overlayActive = true;
        }
    }

    public final void removeOverlayView() {
        this.taggedView.setTag(R.id.save_overlay_view, null);
        this.overlayHost.getOverlay().remove(this.overlayView);
        this.overlayActive = false;
    }
}
