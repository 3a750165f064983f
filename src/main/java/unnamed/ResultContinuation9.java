/*
 * Resumption object for SwitchingDelegate.fetchByKey, re-entered with a null key and itself as
 * continuation.
 */
package unnamed;

public final class ResultContinuation9 extends sk4 {
	public Object result;
	public int label;
   public final SwitchingDelegate owner;

   public ResultContinuation9(SwitchingDelegate owner, sk4 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.fetchByKey(null, this);
      // A suspended marker is passed back as is, and a completed outcome is wrapped in a pwe.
      return outcome == in4.COROUTINE_SUSPENDED ? outcome : new pwe(outcome);
   }
}
