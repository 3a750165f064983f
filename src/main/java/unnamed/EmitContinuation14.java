/*
 * Suspended-call frame for NetworkStateFlowMapper.emit: on resume it stores the result, marks the
 * resume, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation14 extends sk4 {
   public final NetworkStateFlowMapper emitter;
   public Object result;
   public int state;

   public EmitContinuation14(NetworkStateFlowMapper mapper, Continuation continuation) {
      super(continuation);
      this.emitter = mapper;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // Setting the top bit marks this frame as resuming rather than starting a fresh call.
      this.state |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
