/*
 * Wraps a fling behaviour, forwarding fling execution, value transformation and the flinging flag
 * to the delegate unchanged. The two enablement queries are answered from derived states instead.
 * Both are built once in the constructor from ProgressCheckLambda instances over the same scroll
 * position state. isFlingEnabled reads the one built with mode 0 and isNestedFlingEnabled the one
 * built with mode 1.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ComposedScrollState implements FlingBehavior2 {
    public final FlingBehavior2 delegate;
    public final DerivedState canScrollForward;
    public final DerivedState canScrollBackward;

    public ComposedScrollState(FlingBehavior2 flingBehavior2, ScrollPositionState positionState) {
        delegate = flingBehavior2;
        canScrollForward = androidx.compose.runtime.d.c(new ProgressCheckLambda(positionState, 1));
        canScrollBackward = androidx.compose.runtime.d.c(new ProgressCheckLambda(positionState, 0));
    }

    @Override
    public final Object performFling(ScrollPriority priority, BinaryInvoker da, Continuation continuation) {
        return delegate.performFling(priority, da, continuation);
    }

    @Override
    public final float transform(float f) {
        return delegate.transform(f);
    }

    @Override
    public final boolean isFlinging() {
        return delegate.isFlinging();
    }

    @Override
    public final boolean isFlingEnabled() {
        return (Boolean) canScrollBackward.getValue();
    }

    @Override
    public final boolean isNestedFlingEnabled() {
        return (Boolean) canScrollForward.getValue();
    }
}
