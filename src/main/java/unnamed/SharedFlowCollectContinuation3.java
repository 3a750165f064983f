/*
 * Continuation for suspending ggi.collect: on resume it stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowCollectContinuation3 extends sk4 {
   public int label;
   public Object result;
   public final ggi flow;

   public SharedFlowCollectContinuation3(ggi flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
