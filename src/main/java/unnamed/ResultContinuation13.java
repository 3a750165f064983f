/*
 * Resumes RemoteGateway.load after a suspension and wraps its finished value in pwe.
 */
package unnamed;

public final class ResultContinuation13 extends sk4 {
   public Object resultField;
   public int label;
   public final RemoteGateway owner;

   public ResultContinuation13(RemoteGateway owner, sk4 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultField = result;
      // Sets the sign bit of label, then re-enters load with this object; the suspend marker
      // itself is returned unwrapped.
      this.label |= -2147483648;
      Object outcome = this.owner.load(this);
      return outcome == in4.COROUTINE_SUSPENDED ? outcome : new pwe(outcome);
   }
}
