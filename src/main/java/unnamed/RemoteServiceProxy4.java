/*
 * Client-side binder proxy for the multi-instance invalidation service. Each method packs its
 * arguments into a Parcel after the interface token, sends it over remote with a fixed transaction
 * code, and recycles the parcels in finally. registerCallback and unregisterCallback wait for a
 * reply and rethrow any remote exception; broadcastInvalidation does not wait.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy4 implements MultiInstanceInvalidationService {

    /**
     * Must be set before any call; asBinder returns it as is.
     */
    public IBinder remote;

    @Override
    public final int registerCallback(final MultiInstanceInvalidationCallback callback, final String multiInstanceInvalidationServiceName) throws RemoteException {
        final Parcel _data = Parcel.obtain();
        final Parcel _reply = Parcel.obtain();

        try {
            // The token comes first, and the write order must match what the receiving side reads
            // for code 1.
            _data.writeInterfaceToken(MultiInstanceInvalidationService.DESCRIPTOR);
            _data.writeStrongInterface(callback);
            _data.writeString(multiInstanceInvalidationServiceName);
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
            // Reads the int the service wrote after the exception header.
            return _reply.readInt();
        } finally {
            // Recycled even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void broadcastInvalidation(final int clientId, final String[] tables) throws RemoteException {
        final Parcel _data = Parcel.obtain();

        try {
            _data.writeInterfaceToken(MultiInstanceInvalidationService.DESCRIPTOR);
            _data.writeInt(clientId);
            _data.writeStringArray(tables);
            // One-way call: no reply parcel
            this.remote.transact(3, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void unregisterCallback(final MultiInstanceInvalidationCallback callback, final int clientId) throws RemoteException {
        final Parcel _data = Parcel.obtain();
        final Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken(MultiInstanceInvalidationService.DESCRIPTOR);
            _data.writeStrongInterface(callback);
            _data.writeInt(clientId);
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

}
