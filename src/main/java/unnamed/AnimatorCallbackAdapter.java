/*
 * Forwards animator lifecycle events to the listeners of an AnimatedOwner, and the phase value
 * decides which event does any work. Phase 0 acts only on start, calling each listener's onStart.
 * Phase 1 acts only on end: it first calls AnimatedOwner.onAnimationFinished and then each
 * listener's onEnd. Every other phase and event pair only defers to the base adapter. Listeners
 * are skipped when the owner's list is null or the owner is marked canceled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * Chooses which callback does work: 0 for start, 1 for end. Any other value makes both
     * callbacks plain pass-throughs.
     */
    public final int phase;
    public final AnimatedOwner owner;

    public AnimatorCallbackAdapter(AnimatedOwner owner, int i) {
        super();
        this.phase = i;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.phase) {
            case 0:
                super.onAnimationStart(animator);
                AnimatedOwner owner = this.owner;
                ArrayList arrayList = owner.listeners;
                if (arrayList != null && !owner.canceled) {
                    for (IndicatorDrawableCallback callback : (ArrayList<IndicatorDrawableCallback>) arrayList) {
                        callback.onStart(owner);
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.phase) {
            case 1:
                super.onAnimationEnd(animator);
                AnimatedOwner owner = this.owner;
                // Runs before the null and canceled checks, so it happens even when no listener is
                // notified.
                AnimatedOwner.onAnimationFinished(owner);
                ArrayList arrayList = owner.listeners;
                if (arrayList != null && !owner.canceled) {
                    for (IndicatorDrawableCallback callback : (ArrayList<IndicatorDrawableCallback>) arrayList) {
                        callback.onEnd(owner);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
        }
    }
}
