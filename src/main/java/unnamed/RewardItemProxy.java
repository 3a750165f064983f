/*
 * Binder client for a reward item. getType sends transaction code 1 and reads a string, and
 * getAmount sends code 2 and reads an int, each using a fresh interface parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends AbstractBinderProxy implements AdError3 {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", 4);
    }

    @Override // unnamed.AdError3
    public final int getAmount() {
        Parcel reply = transactAndReadReply(obtainInterfaceParcel(), 2);
        int readInt = reply.readInt();
        // The reply is recycled only after the value has been read, because a recycled parcel must
        // not be read.
        reply.recycle();
        return readInt;
    }

    @Override // unnamed.AdError3
    public final String getType() {
        Parcel reply = transactAndReadReply(obtainInterfaceParcel(), 1);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
