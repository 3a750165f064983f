/*
 * Android binder callback interface that receives one event parcel per call.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventListener3 extends IInterface {
  void onEvent(com.google.android.gms.ads.internal.client.zze parcel);
}
