/*
 * Coroutine continuation for EmitOwner.emit: it stores the resumed value, sets the sign bit of
 * result to mark a resumption, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation16 extends ContinuationImpl3 {
   public int result;
   public Object object;
   public final EmitOwner this$0;

   public EmitContinuation16(final EmitOwner owner, final Continuation continuation) {
      super(continuation);
      this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(final Object value) {
      this.object = value;
      this.result |= Integer.MIN_VALUE;
      return this.this$0.emit((Object)null, this);
   }
}
