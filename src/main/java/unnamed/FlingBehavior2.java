/*
 * Contract for fling handling: isFlingEnabled and isFlinging default to true, while
 * implementations supply the suspending performFling, the nested-fling flag and a float transform.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlingBehavior2 {
    default boolean isFlingEnabled() {
        return true;
    }

    default boolean isFlinging() {
        return true;
    }

    Object performFling(DispatcherSet2 dispatcherSet2,
                        BinaryInvoker onEffect,
                        Continuation continuation);

    boolean isNestedFlingEnabled();

    float transform(float f);
}
