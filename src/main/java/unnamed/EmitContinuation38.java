/*
 * Continuation frame for a suspending emit on WalkThroughCollector. When resumed it stores the
 * result, marks the label, and calls emit again with itself so the suspended call can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation38 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public FlowCollector3 mutex;
   public final WalkThroughCollector outer;

   public EmitContinuation38(WalkThroughCollector outer, Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.emit(null, this);
   }
}
