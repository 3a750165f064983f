/*
 * Binder client proxy: queryFlag sends transaction 7 with a request parcel, reads one int from the
 * reply (any nonzero value means true), then recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteFlagProxy extends AbstractBinderProxy implements RemoteFlagService {
    public RemoteFlagProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final boolean queryFlag() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactForReply = transactForReply(obtainRequestParcel, 7);
        int i = RemoteFlagStub.QUERY_FLAG;
        boolean z = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return z;
    }
}
