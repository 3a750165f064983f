/*
 * Ignores its one argument and finishes the fragment's animation. It then hides the overlay when
 * one exists and, 300 ms later, posts a controller task to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AnimationEndAction extends FunctionImpl implements Function1 {
    public final ControllerFragment fragment;

    public AnimationEndAction(ControllerFragment controllerFragment) {
        super(1);
        this.fragment = controllerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ControllerFragment controllerFragment = this.fragment;
        controllerFragment.finishAnimation();
        FrameLayout frameLayout = controllerFragment.animationOverlay;
        // A null overlay is skipped, but the delayed task is posted either way.
        if (frameLayout != null) {
            ViewUtils4.hide(frameLayout);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new ControllerTask(controllerFragment, 2), 300L);
        return KotlinUnit.INSTANCE;
    }
}
