/*
 * Resumes a suspended collect on the state flow: invokeSuspend stores the resumed result, sets the
 * sign bit of label so collect can tell it is being resumed, and calls collect again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation44 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final StateFlowSource flow;

   public CollectContinuation44(final StateFlowSource flow, final Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
