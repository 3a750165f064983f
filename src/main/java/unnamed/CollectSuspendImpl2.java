/*
 * Continuation for a suspended collect call on a MappingFlow. On resumption it keeps the result,
 * sets the sign bit of label and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectSuspendImpl2 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final MappingFlow flow;

   public CollectSuspendImpl2(MappingFlow mappingFlow, Continuation continuation) {
      super(continuation);
      this.flow = mappingFlow;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
