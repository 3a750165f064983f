/*
 * Binder client for the interface descriptor given to the base class. notifyEvent marshals an
 * event and sends transaction 1. getVersion sends transaction 2, reads one int from the reply and
 * recycles it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends AbstractBinderProxy implements AdEventInterface {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 5);
    }

    @Override
    public final void notifyEvent(long timestamp, Bundle params, String origin, String name) {
        Parcel data = this.obtainData();
        // The write order origin, name, bundle, timestamp must match the order in which the
        // receiving side reads them.
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils.writeParcelable(data, params);
        data.writeLong(timestamp);
        this.transact(data, 1);
    }

    @Override
    public final int getVersion() {
        Parcel reply = this.transactWithReply(this.obtainData(), 2);
        int version = reply.readInt();
        reply.recycle();
        return version;
    }
}
