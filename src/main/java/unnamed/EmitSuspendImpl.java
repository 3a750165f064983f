/*
 * Continuation for a suspended emit on a CollectorAdapterC. On resumption it stores the result,
 * sets the sign bit of label and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitSuspendImpl extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final CollectorAdapterC flow;

   public EmitSuspendImpl(CollectorAdapterC collector, Continuation continuation) {
      super(continuation);
      this.flow = collector;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}
