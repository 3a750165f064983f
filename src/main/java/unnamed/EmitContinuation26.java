/*
 * Resumption object for CaseCollector.emit: each resume re-enters emit with a null value and this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation26 extends sk4 {
   public Object result;
   public int label;
   public final CaseCollector owner;

   public EmitContinuation26(CaseCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label is set before re-entering emit.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
