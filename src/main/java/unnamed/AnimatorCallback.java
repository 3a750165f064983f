/*
 * Function that casts its argument to Animator, does nothing else with it, and returns
 * KotlinUnit.INSTANCE.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorCallback extends Lambda implements Function1 {

    public AnimatorCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Animator) obj).getClass();
        return KotlinUnit.INSTANCE;
    }
}
