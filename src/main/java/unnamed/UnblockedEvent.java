/*
 * Reports the outcome of unblocking a user, holding the user id and an optional error, with value
 * equality on both.
 */
package unnamed;

public final class UnblockedEvent implements UnblockResult {
   public final String userId;
   public final Throwable error;

   public UnblockedEvent(String userId, Throwable error) {
      super();
      this.userId = userId;
      this.error = error;
   }

   @Override
   public final String toString() {
      // The printed label is OnUnblocked rather than the class name.
      return "OnUnblocked(userId=" + this.userId + ", error=" + this.error + ")";
   }

   @Override
   public final int hashCode() {
      // userId must be non-null for hashing; a null error adds 0, so a user id whose hash is 3
      // with no error gives 93.
      int result = this.userId.hashCode() * 31;
      Throwable error = this.error;
      return result + (error == null ? 0 : error.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnblockedEvent)) {
         return false;
      } else {
         UnblockedEvent event = (UnblockedEvent)other;
         if (!Checks.areEqual(this.userId, event.userId)) {
            return false;
         } else {
            return Checks.areEqual(this.error, event.error);
         }
      }
   }
}
