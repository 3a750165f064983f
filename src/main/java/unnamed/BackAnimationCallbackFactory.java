/*
 * Builds the platform back-animation callback from an action, a coroutine owner and a coroutine
 * scope, passing all three straight to BackAnimationCallback.
 */
package unnamed;

import android.window.OnBackAnimationCallback;

public abstract class BackAnimationCallbackFactory {
    public static final OnBackAnimationCallback createBackAnimationCallback(Function0 action, CoroutineOwner2 owner, CoroutineScope scope) {
        return new BackAnimationCallback(action, owner, scope);
    }
}
