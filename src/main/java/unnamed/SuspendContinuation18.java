/*
 * Continuation state for a suspending resetState call on a DensityWrapper; resuming stores the
 * result and re-enters that method.
 */
package unnamed;

public final class SuspendContinuation18 extends ContinuationImpl3 {
   public final DensityWrapper owner;
   public DensityWrapper state;
   public Object result;
   public int resultFlags;

   public SuspendContinuation18(DensityWrapper owner, ContinuationImpl3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the highest bit of resultFlags before re-entering resetState with this continuation.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.resetState(this);
   }
}
