/*
 * Adapts two callback interfaces onto static methods of the owner, always passing the owner and
 * the stored target along with the incoming value.
 */
package unnamed;

public final class ForwardingCallback implements com.naver.ads.internal.video.b1.a, AdEventCallback {
   public final int mode;
   public final com.naver.ads.internal.video.n1 owner;
   public final com.naver.ads.internal.video.f0.c target;

   public ForwardingCallback(com.naver.ads.internal.video.n1 owner, com.naver.ads.internal.video.f0.c target, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.target = target;
   }

   /**
    * Mode 1 sends events to n1.b, and every other mode sends them to n1.a.
    */
   @Override
   public void a(AdEvent event) {
      switch (mode) {
         case 1:
            com.naver.ads.internal.video.n1.b(owner, target, event);
            break;
         default:
            com.naver.ads.internal.video.n1.a(owner, target, event);
      }

   }

   /**
    * Event types skip the mode check and always go to n1.a.
    */
   @Override
   public void a(AdEventType type) {
      com.naver.ads.internal.video.n1.a(owner, target, type);
   }
}
