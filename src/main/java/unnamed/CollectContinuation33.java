/*
 * Resumption object for ComposeFlowOperator.collect: it keeps the owning flow, and each resume
 * re-enters collect with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation33 extends sk4 {

   public Object result;
   public int label;
   public final ComposeFlowOperator flow;

   public CollectContinuation33(ComposeFlowOperator flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

	public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on label before re-entry, and the collector argument is passed as
      // null.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, (Continuation)this);
   }
}
