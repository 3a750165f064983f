/*
 * Runnable that hands its stored callback to one of two static routines when run: task 0 picks the
 * first, any other value the second.
 */
package unnamed;

import com.tnkfactory.ad.TnkOfferwall$reqAdJoin$1$1;

public final class AdJoinTask implements Runnable {
   public final int task;
   public final BinaryInvoker cb;

   public AdJoinTask(int task, BinaryInvoker cb) {
      this.task = task;
      this.cb = cb;
   }

   @Override
   public final void run() {
      switch (this.task) {
         case 0:
            TnkOfferwall$reqAdJoin$1$1.a(this.cb);
            break;
         default:
            com.tnkfactory.ad.a.y0.a(this.cb);
      }
   }
}
