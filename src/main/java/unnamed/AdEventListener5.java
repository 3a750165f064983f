/*
 * Android IInterface callback that hands each ad event object to onAdEvent.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventListener5 extends IInterface {
    void onAdEvent(com.google.android.gms.ads.internal.client.zze event);
}
