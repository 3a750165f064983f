/*
 * Resumption object for TimedSuspension.suspendFor. Resuming keeps the value in result, sets
 * label's sign bit and re-enters with a null first argument, 0L and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation5 extends sk4 {
   public GestureDensityScope owner;
   public LongHolder store;
   public Object result;
   public int label;

   public SuspendingContinuation5(Continuation continuation) {
      super(continuation);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return TimedSuspension.suspendFor(null, 0L, this);
   }
}
