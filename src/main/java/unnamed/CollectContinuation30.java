/*
 * Resumes a suspended FlowOperator.collect call: invokeSuspend stores the result, sets the sign
 * bit of label so collect sees the call as a resumption, and re-enters collect with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation30 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final FlowOperator operator;

   public CollectContinuation30(FlowOperator subscriber, Continuation continuation) {
      super(continuation);
      this.operator = subscriber;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.operator.collect(null, this);
   }
}
