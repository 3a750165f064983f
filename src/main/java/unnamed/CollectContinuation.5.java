/*
 * Suspension state for a collect call on a StateFlowSource. invokeSuspend stores the resumed
 * result, sets the sign bit of label and re-enters flow.collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final StateFlowSource flow;

   public CollectContinuation(StateFlowSource flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return flow.collect(null, this);
   }
}
