/*
 * Holds the suspended state of NetworkStateFlowMapper.emit; on resume it records the result and
 * calls emit again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation10 extends sk4 {
   public Object result;
   public int label;
   public final NetworkStateFlowMapper collector;

   public FlowEmitContinuation10(NetworkStateFlowMapper collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its lower bits.
      label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
