/*
 * Error case of LoadResult2 that carries an exception.
 */
package unnamed;

public final class LoadResultError extends LoadResult2 {
   public final Exception throwable;

   public LoadResultError(Exception throwable) {
      this.throwable = throwable;
   }

   /**
    * Equality and hash code both delegate to the wrapped exception, so two errors match exactly
    * when their exceptions are equal. The constructor does not check for null, and both methods
    * dereference the exception.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoadResultError) {
            LoadResultError otherError = (LoadResultError)other;
            if (!this.throwable.equals(otherError.throwable)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.throwable.hashCode();
   }

   @Override
   public final String toString() {
      String text = TextMargins.trimMargin("LoadResult.Error(\n                    |   throwable: " + this.throwable + "\n                    |) ");
      return text;
   }
}
