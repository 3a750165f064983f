/*
 * Holds the throwable that a future failed with; the constructor rejects a null cause.
 */
package unnamed;

import java.util.Objects;

public final class FailedFuture {
   public final Throwable cause;

   static {
      new FailedFuture(new FutureException("Failure occurred while trying to finish a future.", 0));
   }

   public FailedFuture(Throwable cause) {
      Objects.requireNonNull(cause);
      this.cause = cause;
   }
}
