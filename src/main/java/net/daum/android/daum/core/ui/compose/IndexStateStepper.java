/*
 * A no-argument callback that moves a shared index state by one step and always returns true:
 * direction 0 adds one, and any other direction subtracts one.
 */
package net.daum.android.daum.core.ui.compose;

import kotlin.jvm.functions.Function0;
import unnamed.MutableIndexState;

public final class IndexStateStepper implements Function0 {
    public final int direction;
    public final MutableIndexState state;

    public IndexStateStepper(MutableIndexState mutableIndexState, int i) {
        this.direction = i;
        this.state = mutableIndexState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.direction;
        MutableIndexState mutableIndexState = this.state;
        switch (i) {
            case 0:
                // The cast needs the state to be a MutableIndexStateImpl, or a ClassCastException
                // is thrown. For example, an index of 3 becomes 4 here, or 2 in the default
                // branch.
                MutableIndexStateImpl mutableIndexStateImpl = (MutableIndexStateImpl) mutableIndexState;
                mutableIndexStateImpl.setIndex(mutableIndexStateImpl.getIndex() + 1);
                break;
            default:
                MutableIndexStateImpl mutableIndexStateImpl2 = (MutableIndexStateImpl) mutableIndexState;
                mutableIndexStateImpl2.setIndex(mutableIndexStateImpl2.getIndex() - 1);
                break;
        }
        return Boolean.TRUE;
    }
}
