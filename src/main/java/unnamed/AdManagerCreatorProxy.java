/*
 * Client-side binder proxy that packs the arguments for a remote ad-manager creator into a parcel,
 * sends transaction code 2 and returns the binder from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzs;

public final class AdManagerCreatorProxy extends AbstractBinderProxy {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 4);
    }

    /**
     * The remote side reads these values in exactly this order, so the write order must not
     * change.
     */
    public final IBinder createAdManager(AdWrapper adWrapper, zzs params, String str, IServiceBinder serviceBinder, int i) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, adWrapper);
        ParcelUtils.writeParcelable(data, params);
        data.writeString(str);
        ParcelUtils.writeStrongInterface(data, serviceBinder);
        // client version expected by the remote creator
        data.writeInt(244410000);
        data.writeInt(i);
        Parcel reply = transactForReply(data, 2);
        IBinder strongBinder = reply.readStrongBinder();
        reply.recycle();
        return strongBinder;
    }
}
