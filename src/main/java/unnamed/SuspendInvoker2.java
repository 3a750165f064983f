/*
 * Suspend callback taking a fling adapter and a float value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendInvoker2 {

    public abstract Object invoke(final FlingAnimationAdapter p0, final float p1, final Continuation p2);
}
