/*
 * Continuation for a suspended run call on a SwitchingDelegate. Resuming stores the result, sets
 * the sign bit of label and re-enters run with itself.
 */
package unnamed;

public final class DelegateSuspendImpl extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final SwitchingDelegate source;

   public DelegateSuspendImpl(SwitchingDelegate delegate, ContinuationImpl3 continuation) {
      super(continuation);
      this.source = delegate;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.source.run(this);
   }
}
