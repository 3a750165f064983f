/*
 * A continuation that carries three saved ints, the last result and a label between calls into
 * SuspendUtils.runSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl3 {
   public int I$0;
   public int I$1;
   public int I$2;
   public Object result;
   public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label and leaves the low bits as they were, then passes this object
        // back to runSuspend.
        this.label |= Integer.MIN_VALUE;
        return SuspendUtils.runSuspend(null, null, 0, null, this);
    }
}
