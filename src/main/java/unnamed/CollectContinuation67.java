/*
 * Resumes a suspended collect on its flow: each resumption stores the result and calls collect
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation67 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final FlowSource flow;

   public CollectContinuation67(FlowSource flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // Sets the sign bit to flag the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
