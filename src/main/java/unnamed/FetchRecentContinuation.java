/*
 * Resumption object for AgoraRepository.fetchRecent: each resume re-enters that method with itself
 * as continuation and zero or null for the other arguments.
 */
package unnamed;

public final class FetchRecentContinuation extends sk4 {

	public Object result;
	public int label;
   public Object savedArg;
	public int suspendState;
	public final AgoraRepository owner;

   public FetchRecentContinuation(AgoraRepository owner, sk4 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object savedArg) {
      this.savedArg = savedArg;
      // Here the sign bit goes on suspendState, not label, and the resumed value is kept in
      // savedArg.
      this.suspendState |= Integer.MIN_VALUE;
      Object outcome = this.owner.fetchRecent(0, this, null, null);
      // A suspended marker passes through unchanged, and any other outcome is wrapped in a pwe.
      return outcome == in4.COROUTINE_SUSPENDED ? outcome : new pwe(outcome);
   }
}
