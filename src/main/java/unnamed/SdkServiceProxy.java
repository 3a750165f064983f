/*
 * Acts as a Binder client proxy for a lite SDK service. Each method obtains a request parcel and
 * transacts it with its own code: 1 for the version and 2 for the adapter creator. It then reads
 * one value from the reply and recycles the reply only after that read.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzfb;

public final class SdkServiceProxy extends AbstractBinderProxy implements LiteSdkService {
    public SdkServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final IServiceBinder getAdapterCreator() {
        Parcel data = obtainRequest();
        Parcel reply = transact(data, 2);
        IServiceBinder creator = AdapterCreatorStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return creator;
    }

    @Override
    public final zzfb getLiteSdkVersion() {
        Parcel data = obtainRequest();
        Parcel reply = transact(data, 1);
        zzfb version = (zzfb) ParcelHelper.createTypedObject(reply, zzfb.CREATOR);
        reply.recycle();
        return version;
    }
}
