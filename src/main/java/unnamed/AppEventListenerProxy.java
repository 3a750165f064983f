/*
 * Binder client for an app event listener: v3 writes event, then data, into V0's parcel and passes
 * it to V3 with code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AppEventListenerProxy extends tej implements pjk {
   @Override
   public final void v3(String event, String data) {
      Parcel parcel = this.V0();
      parcel.writeString(event);
      parcel.writeString(data);
      this.V3(parcel, 1);
   }

   public AppEventListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener", 4);
   }
}
