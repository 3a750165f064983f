/*
 * Delivers each ad event to a local handler first. When a binder service is present, it then
 * reports the event to the remote side in two separate transactions: the whole event written as a
 * parcelable under code 3, then only its integer Z field under code 2. Each remote call has its
 * own catch, so a RemoteException in the first is logged and the second is still attempted.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class AdListenerForwarder implements AdEventListener {
    public final AdEventTarget delegate;
    public final BinderServiceInterface binder;

    public AdListenerForwarder(AdEventTarget adEventTarget, BinderServiceInterface binderServiceInterface) {
        this.delegate = adEventTarget;
        this.binder = binderServiceInterface;
    }

    @Override
    public final void onAdEvent(com.google.android.gms.ads.internal.client.zze event) {
        // The local handler runs unconditionally, so it sees the event even when there is no
        // binder or a remote call fails.
        this.delegate.handleAdEvent(event);
        BinderServiceInterface binderServiceInterface = this.binder;
        if (binderServiceInterface != null) {
            try {
                // lets the checked RemoteException be caught below
                if (false) {
                    throw (RemoteException) null;
                }
                Parcel parcel = binderServiceInterface.obtainParcel();
                ParcelHelper.writeParcelable(parcel, event);
                binderServiceInterface.transact(parcel, 3);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
        BinderServiceInterface binderServiceInterface2 = this.binder;
        if (binderServiceInterface2 != null) {
            try {
                // lets the checked RemoteException be caught below
                if (false) {
                    throw (RemoteException) null;
                }
                // Z is read before the parcel is obtained, so the second transaction carries a
                // single int.
                int i = event.Z;
                Parcel parcel2 = binderServiceInterface2.obtainParcel();
                parcel2.writeInt(i);
                binderServiceInterface2.transact(parcel2, 2);
            } catch (RemoteException e2) {
                AdLogger.error("#007 Could not call remote method.", e2);
            }
        }
    }
}
