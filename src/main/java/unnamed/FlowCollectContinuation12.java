/*
 * Continuation frame for Flow2.collect: resuming records the result, sets the sign bit of label
 * and calls collect again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation12 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final Flow2 flow;

   public FlowCollectContinuation12(Flow2 flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return flow.collect(null, this);
   }
}
