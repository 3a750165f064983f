/*
 * Grants a slot to one holder at a time through an atomic reference that is either null or ACTIVE.
 * tryStart returns true only when the state is null, and then marks it ACTIVE. reset clears the
 * state and reports no continuations to resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

public final class SingleShotLatch extends FlowSlot {
    public final AtomicReference state = new AtomicReference(null);

    @Override
    public final Continuation[] reset(Action action) {
        this.state.set(null);
        return EmptyArrays.EMPTY;
    }

    @Override
    public final boolean tryStart(Action action) {
        if (this.state.get() != null) {
            return false;
        }
        this.state.set(MutableStateFlowFactory.ACTIVE);
        return true;
    }
}
