/*
 * Client-side Binder proxy that packs a package name, a Bundle and a callback binder into a Parcel
 * and sends it to a remote service as a one-way transaction. Both send methods build the same
 * layout in the same order: interface token, package name, a presence marker, the bundle, then the
 * callback binder. They differ only in the transaction code, 3 versus 2. No reply is read, so any
 * result can come back only through the callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements AdSignalService, IInterface {

    public final IBinder binder;

    public AppUpdateServiceProxy(IBinder binder) {

        this.binder = binder;
    }

    public final void sendRequest(String pkgName, Bundle bundle, ErrorCheckingCallback callback) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(pkgName);
        int flags = ParcelUtils.FLAGS;
        // Marks the bundle as present before writing it.
        parcel.writeInt(1);
        // The bundle is dereferenced without a check, so a null bundle throws NullPointerException
        // before anything is sent.
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);

        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the remote
            // side, which is why no reply parcel is passed. The finally block recycles the parcel
            // even when transact throws.
            binder.transact(3, parcel, (Parcel) null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public final void sendEvent(String pkgName, Bundle bundle, UpdateEventCallback callback) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(pkgName);
        int flags = ParcelUtils.FLAGS;
        // Marks the bundle as present before writing it.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            this.binder.transact(2, parcel, (Parcel) null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public final IBinder asBinder() {
        return this.binder;
    }

}
