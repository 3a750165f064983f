/*
 * Binder-style callback that receives a result object, a completion signal or an integer error
 * code.
 */
package unnamed;

import android.os.IInterface;

public interface AdResponseCallback extends IInterface {
    void onResultReceived(final com.google.android.gms.ads.internal.client.zze result);
    void onComplete();
    void onError(int code);
}
