/*
 * Continuation frame for EmittingCollector.emit: invokeSuspend stores the resumed result, sets the
 * top bit of label and re-enters emit with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation18 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final EmittingCollector collector;

   public EmitContinuation18(EmittingCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
