/*
 * Carries the state of a suspended BranchingFlow.collect call; when resumed it stores the result,
 * sets the label's sign bit and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation42 extends ContinuationImpl3 {
    public final BranchingFlow owner;
    public Object result;
    public int label;

    public CollectContinuation42(BranchingFlow branchingFlow, Continuation continuation) {
        super(continuation);
        this.owner = branchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
