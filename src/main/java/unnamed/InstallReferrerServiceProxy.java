/*
 * Client-side Binder proxy that sends a Bundle to the remote service named by the interface token
 * and returns the Bundle the service sends back, all in one synchronous transaction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {
    public final IBinder remote;

    public InstallReferrerServiceProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int i = ProtocolConstants.VERSION;
        // The 1 tells the receiver that a Bundle follows. bundle must be non-null, because
        // writeToParcel is called on it.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 waits for the reply. readException rethrows any
            // exception that the remote side wrote into the reply.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // data is recycled on every exit from the try. reply is recycled either in the catch
            // or after it is read below.
            data.recycle();
        }
        // A leading 0 means the service returned no Bundle; otherwise the Bundle is read back
        // through its CREATOR.
        Bundle bundle2 = (Bundle) (reply.readInt() == 0 ? null : (Parcelable) Bundle.CREATOR.createFromParcel(reply));
        reply.recycle();
        return bundle2;
    }
}
