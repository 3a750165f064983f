/*
 * Client proxy for the IGmsServiceBroker binder interface: getService packs a callbacks binder and
 * a GetServiceRequest into a request Parcel, runs a blocking transaction on the wrapped IBinder
 * and checks the reply for a remote exception.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements IInterface {

    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void getService(kpk callbacks, GetServiceRequest getServiceRequest) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                // The interface token must match the descriptor the remote side checks before it
                // reads the arguments.
                parcelObtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                parcelObtain.writeStrongBinder(callbacks);
                // Writes 1 as a non-null marker ahead of the parcelable request, the usual AIDL
                // layout for a parcelable argument.
                parcelObtain.writeInt(1);
                ParcelHelper.writeTo(getServiceRequest, parcelObtain, 0);
                // Flags 0 make this a two-way call that waits for the reply parcel to be filled.
                this.binder.transact(46, parcelObtain, parcelObtain2, 0);
                // Rethrows any exception the remote side wrote into the reply.
                parcelObtain2.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable thrown) {
            // Anything thrown above propagates unchanged after the parcels are recycled, instead
            // of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
