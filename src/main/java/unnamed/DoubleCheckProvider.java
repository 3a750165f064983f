/*
 * Caches another Provider3's result so it is computed once and then returned to every caller,
 * using a volatile value field with an UNINITIALIZED sentinel and a lock around the first
 * computation.
 */
package unnamed;

public final class DoubleCheckProvider implements Provider3 {
   public static final Object UNINITIALIZED = new Object();
   public volatile Provider3 provider;
   public volatile Object value;

   public DoubleCheckProvider(Provider3 delegate) {
      super();
      this.provider = delegate;
      this.value = UNINITIALIZED;
   }

   /**
    * Wrapping an existing DoubleCheckProvider returns it unchanged, so repeated wrapping never
    * stacks caches.
    */
   public static Provider3 wrap(Provider3 delegate) {
      if (delegate instanceof DoubleCheckProvider) {
         return delegate;
      }
      return new DoubleCheckProvider(delegate);
   }

   // Double-checked locking: the delegate is invoked at most once.
   @Override
   public final Object get() {
      Object result = this.value;
      Object instance = UNINITIALIZED;
      // The fast path reads the volatile value without locking; only while it still holds the
      // sentinel does a caller take the lock and check again.
      if (result == instance) {
         Object current;
         synchronized (this) {
            current = this.value;
            if (current == instance) {
               current = this.provider.get();
               Object currentValue = this.value;
               // If the delegate re-entered this provider and stored a value, the same result is
               // accepted, but a different one is an error.
               if (currentValue != instance && currentValue != current) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + currentValue + " & " + current + ". This is likely due to a circular dependency.");
               }

               this.value = current;
               // Dropping the delegate after storing the value lets it be collected; later calls
               // never reach it because value no longer holds the sentinel.
               this.provider = null;
            }
         }

         return current;
      }

      return result;
   }
}
