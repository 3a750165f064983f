/*
 * Holds the resume state of a suspended collect on a FlowSource and re-enters that same collect
 * when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation57 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final FlowSource source;

   public CollectContinuation57(FlowSource source, Continuation continuation) {
      super(continuation);
      this.source = source;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then calls back into collect with this frame.
      this.label |= Integer.MIN_VALUE;
      return this.source.collect(null, this);
   }
}
