/*
 * Holds the suspended state of the flow's collect call, so that resuming re-enters collect with
 * this object carrying the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation15 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ComposeFlowOperator flow;

   public CollectContinuation15(ComposeFlowOperator flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label before re-entering collect marks the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
