/*
 * Client side of a Binder interface for custom tabs, with one method per remote operation, each
 * sent under a fixed transaction code. remote is a public field that this class never assigns, so
 * it has to be set before any call. Each code and argument order has to match what the service
 * side reads. Every method follows the template shown in ping.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy: each call writes the interface token and its arguments, then reads the reply.
public final class ServiceProxy implements CustomTabsServiceInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        // Returns whatever remote holds, which is null until something assigns it.
        return this.remote;
    }

    public final boolean ping() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
            parcelObtain.writeLong(0L);
            // Flags 0 make transact a synchronous call that waits until the reply parcel is
            // filled.
            this.remote.transact(2, parcelObtain, parcelObtain2, 0);
            // readException throws if the service wrote an exception into the reply, so the result
            // is read only after a normal return.
            parcelObtain2.readException();
            // Any nonzero int counts as true.
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final boolean unregister(ServiceCallback serviceCallback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
            // The callback is written as a strong Binder interface, which lets the service call
            // back into this process.
            parcelObtain.writeStrongInterface(serviceCallback);
            this.remote.transact(3, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final int requestInfo(ServiceCallback serviceCallback, String str, Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
            parcelObtain.writeStrongInterface(serviceCallback);
            parcelObtain.writeString(str);
            ViewUtils.writeParcelable(parcelObtain, bundle);
            this.remote.transact(8, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            // Unlike the other calls, this one returns the int reply as it is, without turning it
            // into a boolean.
            return parcelObtain2.readInt();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final boolean registerUri(ServiceCallback serviceCallback, Uri uri) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
            parcelObtain.writeStrongInterface(serviceCallback);
            // Uri and Bundle arguments go through ViewUtils.writeParcelable, in the order the
            // service reads them.
            ViewUtils.writeParcelable(parcelObtain, uri);
            this.remote.transact(7, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final boolean startPlayback(ServiceCallback serviceCallback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
            parcelObtain.writeStrongInterface(serviceCallback);
            ViewUtils.writeParcelable(parcelObtain, uri);
            ViewUtils.writeParcelable(parcelObtain, bundle);
            this.remote.transact(11, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
