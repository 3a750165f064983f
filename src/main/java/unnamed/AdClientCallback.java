/*
 * Binder-capable callback interface whose one method receives a zze payload from the ads client.
 */
package unnamed;

import android.os.IInterface;

public interface AdClientCallback extends IInterface {
    void onAdResponse(com.google.android.gms.ads.internal.client.zze payload);
}
