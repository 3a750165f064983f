/*
 * Runs when an animation finishes: it ends the fragment's transition, fades out the overlay
 * container when one is set, and posts a FragmentTask for the same fragment to the main thread 300
 * ms later.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AnimationEndListener extends Lambda implements Function1 {
    public final ControllerFragment fragment;

    public AnimationEndListener(ControllerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The cast and getClass call make a null or non-Animator argument fail before the fragment is
     * touched.
     */
    @Override
    public final Object invoke(Object animator) {
        ((Animator) animator).getClass();
        ControllerFragment controllerFragment = this.fragment;
        controllerFragment.onTransitionEnd();
        FrameLayout frameLayout = controllerFragment.overlayContainer;
        if (frameLayout != null) {
            ViewUtils4.fadeOut(frameLayout);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new FragmentTask(controllerFragment, 5), 300L);
        return Unit.INSTANCE;
    }
}
