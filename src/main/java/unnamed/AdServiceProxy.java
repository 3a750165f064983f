/*
 * Forwards an ad request over a binder: the payload is written into a fresh data parcel and sent
 * as transaction code 4 through the base proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdServiceProxy extends AbstractBinderProxy implements AdService {
    @Override
    public final void sendAdRequest(com.google.android.gms.ads.internal.client.zze payload) {
        Parcel dataParcel = obtainData();
        ParcelUtils.writeParcelable(dataParcel, payload);
        transactData(dataParcel, 4);
    }

    public AdServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
