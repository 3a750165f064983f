/*
 * Client-side binder proxy that sends four string-keyed queries to a remote service, one
 * transaction each. Two of the queries return a boolean and two return another remote object.
 * Every method writes its string into a request parcel from obtainRequest, sends it with its own
 * transaction code through transactAndReadReply, reads one value from the reply and recycles the
 * reply before returning. A returned binder is first checked for a same-process implementation
 * with queryLocalInterface; otherwise it is wrapped in a new proxy for that interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdapterServiceProxy extends AbstractBinderProxy implements IServiceBinder {
    public AdapterServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final boolean isSupported(String str) {
        Parcel request = obtainRequest();
        request.writeString(str);
        // Transaction code 2. The reply carries an int, and any nonzero value means true.
        Parcel reply = transactAndReadReply(request, 2);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final AdLoaderService getSession(String str) {
        Parcel request = obtainRequest();
        request.writeString(str);
        Parcel reply = transactAndReadReply(request, 3);
        // A null binder in the reply makes this method return null instead of a proxy.
        IBinder readStrongBinder = reply.readStrongBinder();
        int stubId = RtbAdapterStub.STUB_ID;
        AdLoaderService service = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
            if (queryLocalInterface instanceof AdLoaderService) {
                service = (AdLoaderService) queryLocalInterface;
            } else {
                // The binder is not a local AdLoaderService, so it is wrapped using the same
                // descriptor and the int 4, as getConnection does for its adapter.
                service = new AdsServiceProxy(readStrongBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter", 4);
            }
        }
        reply.recycle();
        return service;
    }

    @Override
    public final AdLoaderInterface getConnection(String str) {
        Parcel request = obtainRequest();
        request.writeString(str);
        // Uses transaction code 1, unlike getSession's 3. Each code must match the remote side's
        // dispatch for that query.
        Parcel reply = transactAndReadReply(request, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        AdLoaderInterface adapter = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            if (queryLocalInterface instanceof AdLoaderInterface) {
                adapter = (AdLoaderInterface) queryLocalInterface;
            } else {
                adapter = new MediationAdapterProxy(readStrongBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter", 4);
            }
        }
        reply.recycle();
        return adapter;
    }

    @Override
    public final boolean isRegistered(String str) {
        Parcel request = obtainRequest();
        request.writeString(str);
        Parcel reply = transactAndReadReply(request, 4);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }
}
