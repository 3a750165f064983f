/*
 * Runnable that passes a stored time and force flag to a flusher's schedule call. Variant 0
 * reaches the flusher through a ContentHolder's content cast to PrimaryFlushOwner. Any other
 * variant reaches it through a DelegatingTarget's delegate cast to SecondaryFlushOwner.
 */
package unnamed;

public final class DelayedFlushTask implements Runnable {
   public final int variant;
   public final FlushTarget target;
   public final long time;
   public final boolean force;

   public DelayedFlushTask(FlushTarget target, long time, boolean force, int variant) {
      this.variant = variant;
      this.target = target;
      this.time = time;
      this.force = force;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      boolean force = this.force;
      long time = this.time;
      FlushTarget target = this.target;
      switch(variant) {
         case 0:
            ((PrimaryFlushOwner)((ContentHolder)target).content).flusher.schedule(time, force);
            break;
         default:
            ((SecondaryFlushOwner)((DelegatingTarget)target).delegate).flusher.schedule(time, force);
      }
   }
}
