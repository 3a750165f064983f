/*
 * Holds resume state for a suspended flow emit: invokeSuspend saves the resumed value, sets the
 * sign bit of label, and calls emit on the same flow again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation20 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final SignalFlow flow;

   public FlowEmitContinuation20(SignalFlow flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      label |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
