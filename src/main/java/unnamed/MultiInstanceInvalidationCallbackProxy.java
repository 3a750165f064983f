/*
 * Client-side Binder proxy that forwards the names of invalidated tables to a remote callback as a
 * one-way call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationCallbackProxy implements MultiInstanceInvalidationCallback {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onInvalidation(String[] tables) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
            parcel.writeStringArray(tables);
            // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel and the call does not
            // wait; the remote side must read the token and string array for code 1.
            this.remote.transact(1, parcel, null, 1);
        } finally {
            // Recycled in finally, so the parcel is released even when transact throws.
            parcel.recycle();
        }
    }
}
