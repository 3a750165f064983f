/*
 * Binder proxy that sends two calls across the IBinder: transaction code 1 with an unfilled
 * request parcel, and code 2 with a parcelable ad-info object written into the parcel first.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdsClientProxy extends AbstractBinderProxy implements AdsClientInterface {

    public AdsClientProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public final void setAdInfo(com.google.android.gms.ads.internal.client.zze info) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeParcelable(parcel, info);
        this.transact(parcel, 2);
    }

    @Override
    public final void initialize() {
        this.transact(this.obtainParcel(), 1);
    }
}
