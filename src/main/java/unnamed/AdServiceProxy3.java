/*
 * Forwards ad lifecycle callbacks across a Binder. Each method takes a fresh data parcel from
 * obtainData and sends it with its own transaction code, from 1 to 5.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdServiceProxy3 extends AbstractBinderProxy implements AdEventCallbacks {
    public AdServiceProxy3(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void onAdClicked() {
        transact(obtainData(), 4);
    }

    @Override
    public final void onAdClosed() {
        transact(obtainData(), 5);
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze zze) {
        // Only the failure callback carries a payload, and the error object is written into the
        // parcel before it is sent.
        Parcel parcel = obtainData();
        ParcelCodec.writeParcelable(parcel, zze);
        transact(parcel, 1);
    }

    @Override
    public final void onAdLoaded() {
        transact(obtainData(), 2);
    }

    @Override
    public final void onAdOpened() {
        transact(obtainData(), 3);
    }
}
