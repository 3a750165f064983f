/*
 * Pairs a flag with an optional cause and keeps two shared instances that have no cause.
 */
package unnamed;

public final class CompletionState {
   public final boolean flag;
   public final Throwable cause;
   public static CompletionState FALSE_STATE;
   public static CompletionState TRUE_STATE;

   static {
      // With caching disabled, both shared instances stay null.
      if(DebugFlags.DISABLE_CACHE) {
         FALSE_STATE = null;
         TRUE_STATE = null;
      } else {
         FALSE_STATE = new CompletionState(false, null);
         TRUE_STATE = new CompletionState(true, null);
      }
   }

   public CompletionState(boolean flag, Throwable cause) {
      this.flag = flag;
      this.cause = cause;
   }
}
