/*
 * Continuation frame for BufferHandler.handle that also carries state and savedOwner; on resume it
 * stores the result, sets the sign bit of label and re-enters handle with owner and itself.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public Buffer2 state;
   public BufferHandler savedOwner;
   public final BufferHandler owner;

   public OwnerContinuation2(BufferHandler owner, ContinuationImpl3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BufferHandler.handle(this.owner, null, this);
   }
}
