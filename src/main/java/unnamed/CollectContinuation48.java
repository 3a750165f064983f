/*
 * Suspension frame for FlowOperator.collect: on resume it stores the result, sets the sign bit of
 * label so collect can tell a resumption from a fresh call, and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation48 extends ContinuationImpl3 {
   public int label;
   public Object result;
   public final FlowOperator this$0;

   public CollectContinuation48(FlowOperator unsafeFlow$collect$1, Continuation continuation) {
      super(continuation);
      this.this$0 = unsafeFlow$collect$1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
