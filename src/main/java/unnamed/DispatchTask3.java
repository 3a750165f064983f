/*
 * Runnable that forwards its stored Pair payload to the listener. Code 0 calls a, 1 calls b, 2
 * calls c, and any other value, negatives included, calls d. Because the fields are fixed at
 * construction, each run makes the same call.
 */
package unnamed;

import android.util.Pair;

public final class DispatchTask3 implements Runnable {
   public final int dispatchCode;
   public final com.naver.ads.internal.video.fx.a listener;
   public final Pair payload;

   public DispatchTask3(com.naver.ads.internal.video.fx.a listener, Pair payload, int dispatchCode) {
      this.dispatchCode = dispatchCode;
      this.listener = listener;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int code = this.dispatchCode;
      Pair payload = this.payload;
      com.naver.ads.internal.video.fx.a listener = this.listener;
      switch (code) {
         case 0:
            listener.a(payload);
            break;
         case 1:
            listener.b(payload);
            break;
         case 2:
            listener.c(payload);
            break;
         default:
            listener.d(payload);
      }
   }
}
