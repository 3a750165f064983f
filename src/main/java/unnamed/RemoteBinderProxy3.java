/*
 * Wraps a remote binder and makes one transaction with code 1. It sends an AdWrapper, a string, a
 * RequestSpec and a fixed int, and returns the binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteBinderProxy3 extends AbstractBinderProxy {

    public final IBinder requestBinder(AdWrapper adWrapper, String str, RequestSpec requestSpec) {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(parcelObtainParcel, adWrapper);
        parcelObtainParcel.writeString(str);
        ParcelUtils.writeParcelable(parcelObtainParcel, requestSpec);
        // The fields go out in a fixed order ending with this constant, and the remote side must
        // read them in that same order.
        parcelObtainParcel.writeInt(244410000);
        Parcel parcelTransact = transact(parcelObtainParcel, 1);
        IBinder strongBinder = parcelTransact.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read from it.
        parcelTransact.recycle();
        return strongBinder;
    }

    public RemoteBinderProxy3(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
